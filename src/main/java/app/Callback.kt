package app

/**
 * Empty marker interface that MapperType extends, declaring no members.
 */
interface Callback {
}
