/*
 * Builds the list-item content models that the order screens show for a payment method, a
 * transport method and a gift-card entry. Each payment or transport builder pairs a web image URL
 * with a local placeholder drawable, and passes a button-visibility flag and a click callback
 * through to the model. The two private helpers change the title and the extra line only for
 * PickupAtStore transport, so the short and detailed transport models build their image and title
 * the same way.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator.creator

import android.content.Context
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod.TransportType
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent.TextAndChangeButton as ListItemTextAndChangeButton
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent.TextOnly as ListItemTextOnly
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent.TextWithAdditionalInformationAndChangeButton as ListItemTextWithAdditionalInformationAndChangeButton
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemImage
import eu.welsalor.mobile.ui.view.orderviewcreator.OrderViewCreatorDrawableIds

/**
 * Returns deliveryTimeDescription for PickupAtStore and null for every other transport type, so
 * only store pickup gets an additional-information value.
 */
private fun TransportMethod.storeAddressOrNull() = when (type) {
    TransportType.PickupAtStore -> deliveryTimeDescription
    else -> null
}

/**
 * For PickupAtStore, name is put into the pickupAtStoreTitle translation as its format argument;
 * any other type uses name unchanged.
 */
private fun TransportMethod.transportTitle(context: Context) = when (type) {
    TransportType.PickupAtStore -> context.getString(TranslationStrings.pickupAtStoreTitle, name)
    else -> name
}

/**
 * Fixed text-only model with the gift-card icon and title and no change button;
 * ListItemViewFactory sets it as the first item of each view it creates.
 */
internal fun placeholderItemModel(
    context: Context,
): ListItemTextOnly = ListItemTextOnly(
    image = ListItemImage.Resources(
        imageRes = OrderViewCreatorDrawableIds.giftCardIcon,
    ),
    title = context.getString(TranslationStrings.giftCardPaymentTitle),
)

/**
 * A missing imageUrl reaches the model as a null url, with paymentPlaceholder always supplied next
 * to it.
 */
internal fun paymentMethodItemModel(
    paymentMethod: PaymentMethod,
    isButtonVisible: Boolean,
    onButtonClick: () -> Unit,
) = ListItemTextAndChangeButton(
    image = ListItemImage.Web(
        url = paymentMethod.imageUrl?.rawUrl,
        placeholderRes = DrawableResources.paymentPlaceholder,
    ),
    title = paymentMethod.paymentName,
    isButtonVisible = isButtonVisible,
    action = onButtonClick,
)

/**
 * context is read only by transportTitle, to format the store-pickup title.
 */
internal fun transportMethodItemModel(
    transportMethod: TransportMethod,
    context: Context,
    isButtonVisible: Boolean,
    onButtonClick: () -> Unit,
) = ListItemTextAndChangeButton(
    image = ListItemImage.Web(
        url = transportMethod.imageUrl?.rawUrl,
        placeholderRes = DrawableResources.transportPlaceholder,
    ),
    title = transportMethod.transportTitle(context),
    subtitle = transportMethod.description,
    isButtonVisible = isButtonVisible,
    action = onButtonClick,
)

/**
 * Same image, title and subtitle as transportMethodItemModel, plus the PickupAtStore-only
 * additional information.
 */
internal fun transportMethodDetailItemModel(
    transportMethod: TransportMethod,
    context: Context,
    isButtonVisible: Boolean,
    onButtonClick: () -> Unit,
) = ListItemTextWithAdditionalInformationAndChangeButton(
    image = ListItemImage.Web(
        url = transportMethod.imageUrl?.rawUrl,
        placeholderRes = DrawableResources.transportPlaceholder,
    ),
    title = transportMethod.transportTitle(context),
    subtitle = transportMethod.description,
    additionalInformation = transportMethod.storeAddressOrNull(),
    isButtonVisible = isButtonVisible,
    action = onButtonClick,
)
