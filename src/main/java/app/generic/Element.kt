package app.generic

/**
 * Empty marker interface that SourceType extends, declaring no members.
 */
interface Element {
}
