/*
 * Stores a version name and tells whether a given version is newer than the stored one.
 */
package eu.welsalor.mobile.inappupdate.internal

import eu.welsalor.mobile.libraries.utils.version.AppVersion

internal class UpdateVersionTracker(
    private val optionalVersionStore: VersionStore
) {

    /**
     * Re-read from the store on every access. A missing or unparsable name gives null.
     */
    private val storedVersion: AppVersion? get() =
        optionalVersionStore.getVersionName()?.let { AppVersion.parseOrNull(it) }

    fun saveVersion(version: AppVersion) {
        optionalVersionStore.setVersionName(version.versionName)
    }

    fun isNewerThanStored(version: AppVersion): Boolean {
        // With no usable stored version, any version counts as newer.
        val stored = storedVersion ?: return true

        return version > stored
    }
}
