package app.kotlin.support

/**
 * Version made of major, minor and patch components, each in the range 0..255.
 *
 * @property code   encoded version: major, minor and patch packed into 8 bits each.
 */
public class Version(public val major: Int, public val minor: Int, public val patch: Int) : Comparable<Version> {

    /**
     * Example: 1.5.31 encodes to (1 shl 16) + (5 shl 8) + 31 = 66847.
     */
    public val code: Int = encode(major, minor, patch)

    public constructor(major: Int, minor: Int) : this(major, minor, 0)

    override fun toString(): String = "$major.$minor.$patch"

    override fun hashCode(): Int = code

    /**
     * Both equality and hash follow code, so equal components mean equal versions.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is Version && code == other.code)

    /**
     * Subtraction cannot overflow, because codes stay within 0..16777215.
     */
    override fun compareTo(other: Version): Int = code - other.code

    public companion object {
        public val current: Version = currentVersion()
    }

    private fun encode(major: Int, minor: Int, patch: Int): Int {

        // @formatter:off
        if (major < 0 || 255 < major
            || minor < 0 || 255 < minor
            || patch < 0 || 255 < patch

        ) throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        // @formatter:on

        return (major shl 16) + (minor shl 8) + patch
    }
}
