/*
 * Formats numeric ids as "12:3"; a non-numeric experiment id gives null.
 */
package eu.welsalor.mobile.services.firebase.internal

import eu.welsalor.mobile.domain.model.remoteconfig.RemoteConfig

internal fun RemoteConfig.toTestVersionId() = experimentId.toIntOrNull()?.let {
    "$it:${variantId.toIntOrNull()}"
}
