/*
 * Restyles a PostCodeView's text input layout for three states: no error, a local validation
 * failure, and a general post code error. Each function paints the box stroke error colour, error
 * text, error icon tint and hint with a single colour state list, so these four always match. Only
 * the two error styles set an error icon drawable and turn off the hint animation.
 */
package eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.util

import android.content.res.ColorStateList
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.ValidationResult
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.postcodeview.PostCodeView
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.getDrawable
import eu.welsalor.mobile.utils.view.common.getViewString

internal fun PostCodeView.clearErrorStyle() {
    with(textInputLayout) {
        error = null
        // The error colour slots are reset to the valid-state colour, replacing the tint that
        // either error style left behind.
        val validStateColorList = ColorStateList.valueOf(getColor(ColorIds.validState))

        setBoxStrokeErrorColor(validStateColorList)
        setErrorTextColor(validStateColorList)
        setErrorIconTintList(validStateColorList)
        hintTextColor = validStateColorList
        invalidate()
    }
}

internal fun PostCodeView.showValidationResult(validationResult: ValidationResult) {
    with(textInputLayout) {
        isHintAnimationEnabled = false
        // The when is exhaustive over the sealed cccexpress ValidationResult. A new subtype there
        // needs its own branch here, or this will not compile.
        error = when (validationResult) {
            is ValidationResult.Empty -> getViewString(TranslationStrings.postCodeEmptyError)
            is ValidationResult.Invalid -> getViewString(TranslationStrings.postCodeInvalidError)
        }
        errorIconDrawable = getDrawable(DrawableResources.validationErrorIcon)
        val errorStateColorList = ColorStateList.valueOf(getColor(ColorIds.validationError))

        setBoxStrokeErrorColor(errorStateColorList)
        setErrorTextColor(errorStateColorList)
        setErrorIconTintList(errorStateColorList)
        hintTextColor = errorStateColorList
    }
}

/**
 * Unlike showValidationResult, this takes no result. It always shows the same message, with its
 * own icon and the errorLower colour.
 */
internal fun PostCodeView.showPostCodeError() {
    with(textInputLayout) {
        isHintAnimationEnabled = false
        error = getViewString(TranslationStrings.postCodeError)

        errorIconDrawable = getDrawable(DrawableResources.postCodeErrorIcon)

        val errorStateColorList = ColorStateList.valueOf(getColor(ColorIds.errorLower))

        setBoxStrokeErrorColor(errorStateColorList)
        setErrorTextColor(errorStateColorList)
        setErrorIconTintList(errorStateColorList)
        hintTextColor = errorStateColorList
    }
}
