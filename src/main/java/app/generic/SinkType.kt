/*
 * Declares an empty interface that passes its R parameter up to ResultType.
 */
package app.generic

interface SinkType<R>: ResultType<R>{
}
