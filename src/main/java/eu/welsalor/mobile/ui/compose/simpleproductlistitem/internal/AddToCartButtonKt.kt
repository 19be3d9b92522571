/*
 * Renders the add-to-cart action as a PrimaryButton with the localized addToCart label. The click
 * callback and the enabled and loading flags are forwarded unchanged. The button is tagged through
 * withContentDescriptionId with SimpleProductListItemIds.itemId.
 */
package eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.SimpleProductListItemIds
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

@Composable
internal fun AddToCartButton(
    onAddToCartClicked: () -> Unit,
    enabled: Boolean,
    isLoading: Boolean,
) {
    PrimaryButton(
        text = stringResource(TranslationStrings.addToCart),
        onClick = onAddToCartClicked,
        modifier = Modifier.withContentDescriptionId(SimpleProductListItemIds.itemId),
        enabled = enabled,
        isLoading = isLoading,
    )
}
