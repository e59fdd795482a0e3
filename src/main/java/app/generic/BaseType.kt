/*
 * Declares an empty root interface that ResultType and SourceType both extend.
 */
package app.generic

interface BaseType {
}
