/*
 * Holds one sign-in infobox per trigger in memory, with a separate field for first launch and one
 * for checkout. setInfobox and getInfobox map the trigger to its field, so content set for one
 * trigger is not returned for the other, and an unset trigger reads as null.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration.cache

import eu.welsalor.mobile.domain.model.ixlera.SignInInfoboxContent
import eu.welsalor.mobile.domain.model.ixlera.IxleraTrigger

internal class SignInInfoboxCache {
    private var checkoutInfobox: SignInInfoboxContent? = null

    private var firstLaunchInfobox: SignInInfoboxContent? = null

    fun getInfobox(type: IxleraTrigger): SignInInfoboxContent? {
        // Exhaustive when, so a new IxleraTrigger value fails to compile here until it gets its
        // own slot.
        return when (type) {
            IxleraTrigger.FirstLaunch -> firstLaunchInfobox
            IxleraTrigger.Checkout -> checkoutInfobox
        }
    }

    fun setInfobox(content: SignInInfoboxContent, type: IxleraTrigger) {
        when (type) {
            IxleraTrigger.FirstLaunch -> firstLaunchInfobox = content
            IxleraTrigger.Checkout -> checkoutInfobox = content
        }
    }
}
