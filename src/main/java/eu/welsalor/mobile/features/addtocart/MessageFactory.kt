/*
 * Builds SnackbarConfig values for add-to-cart feedback by resolving translated text through the
 * receiving Context and choosing the duration and styling. All builders except resultMessage set
 * LENGTH_LONG. The two limit messages also shrink the text and add line spacing. resultMessage
 * keeps the Simple defaults.
 */
package eu.welsalor.mobile.features.addtocart

import android.content.Context
import com.google.android.material.snackbar.Snackbar
import eu.welsalor.mobile.translations.TranslationIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.getPluralString
import eu.welsalor.mobile.utils.view.common.getStringFormatted

object MessageFactory {
    // Element W dolnym banerze
    fun Context.actionMessage(onAction: () -> Unit): SnackbarConfig.WithAction {
        val msg = getString(TranslationStrings.addToCartActionText)
        val action = getString(TranslationStrings.addToCartActionLabel)
        return SnackbarConfig.WithAction(
            text = msg,
            duration = Snackbar.LENGTH_LONG,
            actionText = action,
            action = onAction,
        )
    }

    // Element W dolnym banerze
    fun Context.simpleMessage(
        messageResId: Int,
    ): SnackbarConfig.Simple {
        val message = getString(messageResId)
        return SnackbarConfig.Simple(text = message, duration = Snackbar.LENGTH_LONG)
    }

    // Element W dolnym banerze
    fun Context.cartSizeMessage(cartSizeLimit: Int): SnackbarConfig.Simple {
        // cartSizeLimit is the quantity that selects the plural form, so a limit of 1 and a limit
        // of 50 can resolve to different wording.
        val message = getPluralString(TranslationIds.cartSizeLimitMessage, cartSizeLimit)
        return SnackbarConfig.Simple(
            text = message,
            textSize = 13f,
            lineSpacing = 2f,
            duration = Snackbar.LENGTH_LONG,
        )
    }

    // Element W dolnym banerze
    fun Context.cartValueMessage(
        cartValueLimit: String,
    ): SnackbarConfig.Simple {
        // The limit arrives already formatted as a String and is inserted into the translated
        // template unchanged.
        val message = getStringFormatted(TranslationStrings.cartValueLimitMessage, cartValueLimit)
        return SnackbarConfig.Simple(
            text = message,
            textSize = 13f,
            lineSpacing = 2f,
            duration = Snackbar.LENGTH_LONG,
        )
    }

    // Element W dolnym banerze
    fun Context.resultMessage(
        result: AddToCartHandler.AddToCartUiEffect,
    ): SnackbarConfig.Simple {
        // The when is an expression with no else branch, so any new AddToCartUiEffect subtype
        // needs a branch here. The ServerFailure message is shown exactly as received, without
        // translation.
        val message = when (result) {
            is AddToCartHandler.AddToCartUiEffect.GeneralFailure -> getString(TranslationStrings.addToCartFailureMessage)
            AddToCartHandler.AddToCartUiEffect.Success -> getString(TranslationStrings.addToCartSuccessMessage)
            is AddToCartHandler.AddToCartUiEffect.ServerFailure -> result.message
        }
        // No duration is passed, so this falls back to the Simple default of LENGTH_SHORT, unlike
        // the other builders.
        return SnackbarConfig.Simple(text = message)
    }
}
