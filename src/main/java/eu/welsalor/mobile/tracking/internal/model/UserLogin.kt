/*
 * Singleton login event sent to Ixlera as user.login and to AppsFlyer as af_login, with fixed
 * values only.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.NamedPropertiesEvent

@InternalEventsTrackerApi
internal object UserLogin : CategorizedEvent, NamedPropertiesEvent {

    /**
     * Because this is an object, every login uses the same instance with the same values, so no
     * user or session detail can be attached here.
     */
    override val ixleraAction: String = "user.login"
    override val ixleraLabel: String = "DidLogin"
    override val ixleraParams: Map<String, Any> = emptyMap()

    /**
     * Login is always reported as email-based. The Ixlera side sends no parameters.
     */
    override val appsFlyerName: String = "af_login"
    override val appsFlyerParams: Map<String, String> = mapOf(
        "af_login_method" to "email"
    )
}
