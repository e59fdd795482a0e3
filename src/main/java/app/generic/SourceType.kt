/*
 * Declares an empty interface over T that combines Element with BaseType.
 */
package app.generic

interface SourceType<T>: Element,BaseType{
}
