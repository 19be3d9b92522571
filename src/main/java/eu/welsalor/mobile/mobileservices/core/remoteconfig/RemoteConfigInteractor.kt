/*
 * Reads the current RemoteConfig and fetches new values, reporting success or failure as a Result.
 */
package eu.welsalor.mobile.mobileservices.core.remoteconfig

import eu.welsalor.mobile.domain.model.remoteconfig.RemoteConfig

interface RemoteConfigInteractor {

    fun currentConfig(): RemoteConfig

    suspend fun fetchAndActivate(): Result<Boolean>
}
