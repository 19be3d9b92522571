/*
 * Maps the entry point of a sign-in flow to an Ixlera infobox trigger and fetches the infobox
 * content for that trigger from the user session repository.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraUserSession
import eu.welsalor.mobile.domain.model.ixlera.SignInInfoboxContent
import eu.welsalor.mobile.domain.model.ixlera.IxleraTrigger
import eu.welsalor.mobile.navigation.domain.model.FlowEntryPoint

/**
 * Returns sign in infobox content
 */
public class GetSignInInfobox internal constructor(private val repository: IxleraUserSession) {

    /**
     * The when has no else branch and is used as a value, so it must cover every FlowEntryPoint,
     * and a new entry point needs its own branch here.
     */
    public suspend fun getSignInInfobox(signInContext: FlowEntryPoint): SignInInfoboxContent? =
        when (signInContext) {
            FlowEntryPoint.Checkout -> repository.fetchInfobox(IxleraTrigger.Checkout)
            FlowEntryPoint.FirstLaunch -> repository.fetchInfobox(IxleraTrigger.FirstLaunch)
            // No entry point means no repository call, and null is returned.
            FlowEntryPoint.None -> null
        }
}
