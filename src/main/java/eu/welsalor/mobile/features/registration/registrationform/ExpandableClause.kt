package eu.welsalor.mobile.features.registration.registrationform

import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme

private const val URL_TAG = "url"
private const val EMAIL_TAG = "email"

/**
 * A consent clause folded under an expand/collapse label; e-mail addresses and web addresses in
 * it open through onEmailClick and onUrlClick.
 */
@Composable
internal fun ExpandableClause(
    modifier: Modifier = Modifier,
    consent: String,
    onUrlClick: (String) -> Unit,
    onEmailClick: (String) -> Unit,
) {
    var expanded by rememberSaveable { mutableStateOf(false) }
    Column(modifier = modifier) {
        Text(
            text = stringResource(if (expanded) TranslationStrings.collapseLabel else TranslationStrings.expandLabel),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .padding(vertical = 8.dp),
            textAlign = TextAlign.End,
            style = CccTheme.typography.caption,
        )
        if (expanded) {
            val text = remember(consent) { linkedClause(consent) }
            ClickableText(
                text = text,
                style = CccTheme.typography.caption,
                onClick = { offset ->
                    val email = text.getStringAnnotations(EMAIL_TAG, offset, offset).firstOrNull()
                    val url = text.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()
                    when {
                        email != null -> onEmailClick(email.item)
                        url != null -> onUrlClick(url.item)
                    }
                },
            )
        }
    }
}

private fun linkedClause(consent: String) = buildAnnotatedString {
    append(consent)
    val link = SpanStyle(textDecoration = TextDecoration.Underline)
    val emails = Patterns.EMAIL_ADDRESS.matcher(consent)
    val emailRanges = mutableListOf<IntRange>()
    while (emails.find()) {
        addStyle(link, emails.start(), emails.end())
        addStringAnnotation(EMAIL_TAG, emails.group(), emails.start(), emails.end())
        emailRanges += emails.start() until emails.end()
    }
    val urls = Patterns.WEB_URL.matcher(consent)
    while (urls.find()) {
        // The domain part of an e-mail address also reads as a web address.
        if (emailRanges.any { urls.start() in it }) continue
        addStyle(link, urls.start(), urls.end())
        addStringAnnotation(URL_TAG, urls.group(), urls.start(), urls.end())
    }
}
