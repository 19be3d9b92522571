/*
 * Turns a ParamsEvent into a Firebase Bundle by adding the login status and the remote-config test
 * version id after the event's own params.
 */
package eu.welsalor.mobile.services.firebase.internal

import android.os.Bundle
import androidx.core.os.bundleOf
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.services.remoteconfig.RemoteConfigRepository
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

class FirebaseParamsFactory(
    private val loginStore: SessionStore,
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    private fun Boolean.loginStatusLabel() = if (this) "Logged in" else "Logged Out"
    /**
     * The test version id is null when the experiment id isn't numeric, so that entry's value can
     * be null.
     */
    fun toFirebaseParams(event: ParamsEvent): Bundle = bundleOf(
        *(event.firebaseParams + ("userType" to loginStore.isLoggedIn().loginStatusLabel()) + ("firebaseTestVersionId" to remoteConfigRepository.config.toTestVersionId())).toTypedArray(),
    )
}
