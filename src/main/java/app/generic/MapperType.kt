/*
 * Declares an empty generic interface joining SinkType of R with Callback; T reaches no supertype.
 */
package app.generic

import app.Callback

interface MapperType<T,R>: SinkType<R>,Callback{ 
}
