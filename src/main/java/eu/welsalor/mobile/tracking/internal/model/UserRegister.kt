/*
 * Singleton registration event sent to Ixlera as user.register and to AppsFlyer as
 * af_complete_registration, with fixed values only.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.NamedPropertiesEvent

@InternalEventsTrackerApi
internal object UserRegister : CategorizedEvent, NamedPropertiesEvent {

    override val ixleraAction: String = "user.register"
    override val ixleraLabel: String = "DidRegister"
    override val ixleraParams: Map<String, Any> = emptyMap()

    /**
     * Registration is always reported as email-based. Ixlera gets the event with no parameters.
     */
    override val appsFlyerName: String = "af_complete_registration"
    /**
     * The method value is the same email literal that UserLogin sends, but it goes under the
     * registration method key instead of the login method key.
     */
    override val appsFlyerParams: Map<String, Any> = mapOf(
        "af_registration_method" to "email"
    )
}
