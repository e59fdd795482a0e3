/*
 * Declares an empty interface, parameterized by R, placed directly beneath BaseType.
 */
package app.generic

interface ResultType<R> : BaseType{
}
