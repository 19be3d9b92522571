/*
 * Presents a payment-consent failure with a fixed icon and a cross in the header. The cross runs
 * whatever callback setOnRetry last stored and does nothing until one is set. When the code is
 * null, showError hides the view. Otherwise it shows a translated message formatted with the code,
 * plus the server message in parentheses when that message is not blank.
 */
package eu.welsalor.mobile.features.payments.belnetra.offline.internal

import android.content.Context
import android.util.AttributeSet
import eu.welsalor.mobile.features.payments.belnetra.offline.BelneTraConsentsDrawables
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorBodyState
import eu.welsalor.mobile.ui.view.error.ErrorHeaderState
import eu.welsalor.mobile.ui.view.error.ErrorText
import eu.welsalor.mobile.ui.view.error.ErrorView
import eu.welsalor.mobile.utils.string.isNotNullOrBlank
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted

internal class BelneTraErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ErrorView(context, attrs, defStyleAttr) {

    private var retryAction: (() -> Unit)? = null

    init {
        setToolbarVisibility(
            ErrorHeaderState.Visible(
                closeButtonType = ErrorHeaderState.CloseButtonType.Cross,
                title = ErrorText.None,
                navigationAction = { retryAction?.invoke() }
            )
        )
        setErrorViewData(
            ErrorBodyState.Visible(
                drawable = BelneTraConsentsDrawables.iconId
            )
        )
    }

    fun setOnRetry(retryAction: () -> Unit) {
        this.retryAction = retryAction
    }

    fun showError(errorCode: Int?, errorMessage: String?) {
        // Visibility is set before the early return, so a null code also hides an error shown
        // earlier.
        visibility = if (errorCode == null) GONE else VISIBLE
        if (errorCode == null) return

        val errorMessageText = getViewStringFormatted(
            TranslationStrings.translationUpperE5,
            errorCode
        )

        // Example: code 503 with message "Busy" gives the formatted text followed by " (Busy)".
        val consentsErrorText = ErrorText.Custom(
            text = if (errorMessage.isNotNullOrBlank()) {
                "$errorMessageText ($errorMessage)"
            } else errorMessageText
        )

        setErrorViewData(
            ErrorBodyState.Visible(
                drawable = BelneTraConsentsDrawables.iconId,
                subtitle = consentsErrorText
            )
        )
    }
}
