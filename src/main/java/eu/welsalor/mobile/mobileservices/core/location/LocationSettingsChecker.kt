/*
 * Location settings request that suspends for a Boolean, with activity results passed in through
 * onActivityResult.
 */
package eu.welsalor.mobile.mobileservices.core.location

interface LocationSettingsChecker {

    suspend fun requestSettings(): Boolean

    fun onActivityResult(requestCode: Int, resultCode: Int): Boolean
}
