/*
 * Supplies the remote config interactor that callers should use. The selector implementation
 * chooses it by platform.
 */
package eu.welsalor.mobile.mobileservices.remoteconfig

import eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfigInteractor

interface RemoteConfigProvider {
    fun get(): RemoteConfigInteractor
}
