package app.kotlin.support

/**
 * The type with only one value: the Unit object.
 */
public object Unit {
    /**
     * Prints the same text as the standard library's kotlin.Unit.
     */
    override fun toString() = "kotlin.Unit"
}
