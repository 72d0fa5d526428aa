/*
 * Holds one Android release's version string, API level and codename.
 */
package osversion

internal data class OSVersion(
    val version: String,
    val apiLevel: Int,
    val name: String
) {
    override fun toString(): String {
        return "OSVersion(version=$version, apiLevel=$apiLevel, name=$name)"
    }
}
