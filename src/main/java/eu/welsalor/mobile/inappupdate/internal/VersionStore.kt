/*
 * Reads and saves one stored version name.
 */
package eu.welsalor.mobile.inappupdate.internal

internal interface VersionStore {

    fun getVersionName(): String?

    fun setVersionName(versionName: String)
}
