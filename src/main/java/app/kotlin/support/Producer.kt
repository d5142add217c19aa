package app.kotlin.support

/**
 * Specifies an object that produces values of type [R].
 *
 * @param R the return type.
 */
internal interface Producer<out R> {
}
