/*
 * Fetches Remote Config values, accepting cached ones younger than the given expiration, then
 * activates them; both steps are chained into one Task whose Boolean comes from activate.
 */
package eu.welsalor.mobile.mobileservices.google.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.time.Duration

internal fun fetchAndActivate(remoteConfig: FirebaseRemoteConfig, expiration: Duration): Task<Boolean> = fetchAndActivateInternal(remoteConfig, expiration)

/**
 * Fetch takes whole seconds, so the duration is truncated; for example, 90.7 seconds becomes 90.
 */
private fun fetchAndActivateInternal(remoteConfig: FirebaseRemoteConfig, configExpirationTime: Duration): Task<Boolean> = remoteConfig.fetch(configExpirationTime.inWholeSeconds)
            .onSuccessTask {
                activateFetched(remoteConfig, it)
            }

private fun activateFetched(remoteConfig: FirebaseRemoteConfig, v: Void?) = remoteConfig.activate()
