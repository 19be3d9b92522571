/*
 * Maps the checkout and first-open sign-in infoboxes into a map keyed by trigger, leaving out any
 * infobox whose text or colors are missing.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration.mapper

import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.SignInInfobox
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.SignInInfobox.InfoboxType
import eu.welsalor.mobile.domain.model.ixlera.SignInInfoboxContent
import eu.welsalor.mobile.domain.model.ixlera.IxleraTrigger

internal fun SignInInfobox.mapSignInInfoboxes() = buildMap {
    checkout.mapSignInInfobox()?.let { put(IxleraTrigger.Checkout, it) }
    firstOpen.mapSignInInfobox()?.let { put(IxleraTrigger.FirstLaunch, it) }
}

internal fun InfoboxType?.mapSignInInfobox(): SignInInfoboxContent? =
    this?.let {
        SignInInfoboxContent(
            text = it.text ?: return null,
            textColorRgbHex = it.textColorRgbHex ?: return null,
            backgroundColorRgbHex = it.backgroundColorRgbHex ?: return null,
        )
    }
