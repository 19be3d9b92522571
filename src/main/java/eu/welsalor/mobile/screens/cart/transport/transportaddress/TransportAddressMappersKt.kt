/*
 * Maps transport-method header data to a list item showing an image, a title, a description and an
 * express availability badge.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemImage
import eu.welsalor.mobile.ui.view.list.listitem.model.ServiceAvailability
import eu.welsalor.mobile.utils.kotlin.exhaustive

/**
 * When a post code is present, it is added to the method name through a translation string.
 * Without one, the label is just the method name.
 */
private fun HeaderData.formatLabel(stringResources: StringResources): String {
    return postCode?.let { code ->
        stringResources.getString(TranslationStrings.transportMethodWithPostCode, transportMethodName, code.code)
    } ?: transportMethodName
}

internal fun HeaderData.toListItem(
    stringResources: StringResources,
): ListItemContent.TextAndAvailability {
    return ListItemContent.TextAndAvailability(
        image = ListItemImage.Web(
            url = imageUrl?.rawUrl,
            placeholderRes = DrawableResources.transportMethodPlaceholder,
        ),
        title = formatLabel(stringResources),
        subtitle = transportMethodDescription,
        serviceAvailabilityLabel = cccExpressState.toAvailability(),
    )
}

/**
 * NotApplicable maps to null, so the list item gets no availability label at all. The other two
 * states map one to one.
 */
private fun CccExpressAvailability.toAvailability(): ServiceAvailability? = when (this) {
    CccExpressAvailability.Available -> ServiceAvailability.Available
    CccExpressAvailability.Unavailable -> ServiceAvailability.Unavailable
    CccExpressAvailability.NotApplicable -> null
}.exhaustive
