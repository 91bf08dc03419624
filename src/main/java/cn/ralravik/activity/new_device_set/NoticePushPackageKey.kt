/*
 * Turns package names into storage keys by dropping a leading common root segment, and parses
 * pipe-separated stored selections into a set of those keys.
 */
package cn.ralravik.activity.new_device_set

object NoticePushPackageKey {

    private val rootPackageSegments = setOf(
        "com",
        "org",
        "net",
        "jp",
        "io",
        "cn",
    )

    fun toStorageKey(packageName: String): String {
        val normalized = packageName.trim()
        // For "com.example.app" the root is "com", so "example.app" is returned; a name with no
        // dot or another root stays as is.
        val rootSegment = normalized.substringBefore(".", normalized)
        if (rootSegment !in rootPackageSegments) {
            return normalized
        }
        return normalized.substringAfter(".", normalized)
    }

    fun normalizeStoredSelection(rawValue: String): Set<String> {
        return rawValue
            .split("|")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map(::toStorageKey)
            .toSet()
    }
}
