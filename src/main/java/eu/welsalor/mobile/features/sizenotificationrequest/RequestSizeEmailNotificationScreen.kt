/*
 * Shows the size e-mail notification request. Its state comes from the view model's flows,
 * collected into Compose state. Typed e-mail goes back through setEmailInput, and the button calls
 * submitRequest. Consent HTML is drawn in LinkTextView. That view replaces each URLSpan with a
 * LinkSpan, so taps go to the OpenUrl and OpenEmailChooser use cases. The close button picks the
 * cancel use case that matches how the screen was started.
 */
package eu.welsalor.mobile.features.sizenotificationrequest

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.R.drawable as DrawableResources
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.features.sizenotificationrequest.internal.RequestSizeEmailNotificationViewModel
import eu.welsalor.mobile.navigation.domain.usecase.CancelRequestSizeEmailNotifications
import eu.welsalor.mobile.navigation.domain.usecase.CancelSizeEmailNotifications
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl
import eu.welsalor.mobile.translations.R
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.CustomTextField
import eu.welsalor.mobile.ui.design.compose.composables.HtmlText
import eu.welsalor.mobile.ui.design.compose.composables.NavigationButton
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

/**
 * The size email notification request: the e-mail field, the consents the request accepts and the
 * submit button. Links in the consents open as URLs, mailto links in the e-mail chooser; closing
 * cancels the activity or the hosting fragment, as the screen was started.
 */
@Composable
internal fun RequestSizeEmailNotification(
    viewModel: RequestSizeEmailNotificationViewModel,
    openUrl: OpenUrl,
    openEmailChooser: OpenEmailChooser,
    cancelRequestSizeEmailNotifications: CancelRequestSizeEmailNotifications,
    cancelSizeEmailNotifications: CancelSizeEmailNotifications,
    isStartedFromActivity: Boolean,
) {
    // collectAsState without an initial value only compiles for a StateFlow. These two start from
    // the view model's current value.
    val email by viewModel.email.collectAsState()
    val isEmailInvalid by viewModel.isEmailInvalid.collectAsState()
    // These are plain flows, so they show the given defaults until they first emit: not loading,
    // button disabled, no consents.
    val isLoading by viewModel.isLoading.collectAsState(initial = false)
    val isEnabled by viewModel.isNotificationRequestEnabled.collectAsState(initial = false)
    val consents by viewModel.consentsStateFlow.collectAsState(initial = emptyList())
    // The outer Column stacks the app bar, the scrolling content and the submit button from top to
    // bottom.
    Column(modifier = Modifier.fillMaxSize()) {
        // The close button calls cancelRequestSizeEmailNotifications when the screen runs in an
        // activity, and cancelSizeEmailNotifications otherwise. Each path ends only its own host.
        CenterTopAppBar(
            modifier = Modifier.withContentDescriptionId(RequestSizeNotificationIds.requestSizeTitleId),
            title = SizeNotificationComposables.composableLambda,
            navigationIcon = {
                NavigationButton(
                    onClick = {
                        if (isStartedFromActivity) cancelRequestSizeEmailNotifications() else cancelSizeEmailNotifications.cancel()
                    },
                    iconRes = DrawableResources.ic_appbar_close,
                )
            },
        )
        // weight(1f) gives this column the height left after the bar and the button, so the button
        // stays pinned while the content scrolls. The padding comes after verticalScroll, so it
        // sits inside the scrolled content.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
        ) {
            // The error text is shown only while isEmailInvalid is true. Otherwise it is null and
            // no error is drawn.
            CustomTextField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(TranslationStrings.emailFieldLabel),
                input = email,
                error = if (isEmailInvalid) stringResource(TranslationStrings.invalidEmailError) else null,
                onTextChanged = viewModel::setEmailInput,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            // Draws one HtmlText per consent, in list order. An empty list draws nothing between
            // the field and the button.
            consents.forEach { consent ->
                HtmlText(
                    modifier = Modifier.padding(top = 16.dp),
                    html = consent.content,
                    textViewFactory = { context -> LinkTextView(context, openUrl, openEmailChooser) },
                )
            }
        }
        // submitRequest takes no arguments, so the request uses the e-mail held in the view model.
        // While disabled or loading, the button does not start a second request.
        PrimaryButton(
            text = stringResource(R.string.sizeNotificationRequestSubmit),
            onClick = viewModel::submitRequest,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
                .withContentDescriptionId(RequestSizeNotificationIds.requestSizeSubmitId),
            enabled = isEnabled,
            isLoading = isLoading,
        )
    }
}

/**
 * A TextView whose links go to [OpenUrl], or to [OpenEmailChooser] for mailto links, instead of
 * the system's URL handling. The spans are swapped each time the text is set.
 */
private class LinkTextView(
    context: android.content.Context,
    private val openUrl: OpenUrl,
    private val openEmailChooser: OpenEmailChooser,
) : TextView(context) {

    /**
     * Without LinkMovementMethod the TextView does not pass taps to ClickableSpans. The replaced
     * links would show but never fire.
     */
    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Text that is not Spannable, including null or a plain String, is passed on unchanged
        // with no links rewired.
        val spannable = text as? Spannable ?: return super.setText(text, type)
        // The spans are changed on the Spannable that was passed in. Each URLSpan is replaced by a
        // LinkSpan over the same start and end range.
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted right at either edge of a link does not
            // become part of that link.
            spannable.setSpan(LinkSpan(span.url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The rewritten spannable is passed on, so the TextView displays the routed links and not
        // the original URLSpans.
        super.setText(spannable, type)
    }

    private inner class LinkSpan(private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A link beginning with mailto: passes only the part after that prefix to the e-mail
            // chooser. Every other link, including one written MAILTO: in capitals, goes to
            // openUrl unchanged.
            if (url.startsWith("mailto:")) openEmailChooser.openEmailChooser(url.removePrefix("mailto:")) else openUrl.open(url)
        }
    }
}
