/*
 * Holds the UI form of a web payment method: the domain WebPaymentMethod's code, name and image
 * URL plus a selection flag. It converts in both directions, and a composable extension picks the
 * border colour from that flag.
 */
package eu.welsalor.mobile.features.payu.presentation.web

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import eu.welsalor.mobile.domain.model.order.payment.WebPaymentMethod
import eu.welsalor.mobile.ui.design.compose.AppTheme

data class WebPaymentMethodViewState(
    val code: String,
    val name: String,
    val brandImageUrl: String,
    val isSelected: Boolean,
) {
    /**
     * Converting back drops isSelected, so selection never reaches the domain model.
     */
    fun toWebPaymentMethod(): WebPaymentMethod {
        return WebPaymentMethod(code, name, brandImageUrl)
    }

    companion object {
        /**
         * Every mapped method starts unselected; selection has to be applied to the view state
         * afterwards.
         */
        fun fromWebPaymentMethod(webPaymentMethod: WebPaymentMethod): WebPaymentMethodViewState {
            return WebPaymentMethodViewState(
                code = webPaymentMethod.code,
                name = webPaymentMethod.name,
                brandImageUrl = webPaymentMethod.brandImageUrl,
                isSelected = false,
            )
        }
    }
}

@Composable
fun WebPaymentMethodViewState.toBorderColor(): Color {
    return if (isSelected) {
        AppTheme.dsColors.borderSelected
    } else {
        AppTheme.dsColors.borderDefault
    }
}
