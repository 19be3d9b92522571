/*
 * Shows a tappable expand/collapse header whose label and chevron flip with a remembered flag, and
 * shows the full consent text below it only while expanded. One overload takes ready-made styled
 * link parts. The other scans the consent for e-mail and web addresses and turns each match into a
 * clickable part that passes the matched text to a callback. It remembers that list for each
 * combination of consent and callbacks.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import android.util.Patterns
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.utils.TextPart.StyledTextPart

@androidx.compose.runtime.Composable
fun ExpandableSpannableTextView(
    modifier: Modifier = Modifier,
    consent: String,
    links: List<StyledTextPart> = emptyList(),
    textStyle: TextStyle = CccTheme.typography.textTertiaryNormal,
) {
    // This uses plain remember, so the panel is collapsed again whenever this composable leaves
    // composition and comes back.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
    ) {
        // Clipping before clickable keeps the ripple inside the small shape. Padding after
        // clickable makes the vertical padding part of the tap area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(CccTheme.shapes.small)
                .clickable { expanded = expanded.not() }
                .padding(vertical = 8.dp),
        ) {

            Text(
                text = stringResource(if (expanded) TranslationStrings.collapseLabel else TranslationStrings.expandLabel),
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.End),
                style = textStyle,
            )

            // The chevron has no content description, because the label text above already states
            // the action.
            Image(
                painter = painterResource(if (expanded) DrawableResources.ic_chevron_up_48dp else DrawableResources.ic_chevron_down_48dp),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.End)
                    .padding(top = 10.dp),
            )
        }


        // While collapsed, CustomStyledText is not composed at all, so the consent text takes no
        // space.
        if(expanded)
            CustomStyledText(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                fullText = consent,
                textStyle = textStyle,
                annotations = links,
            )
    }
}

/**
 * A consent clause under the expand/collapse label; e-mail addresses and web addresses in it open
 * through onEmailClick and onUrlClick.
 */
@androidx.compose.runtime.Composable
fun ExpandableSpannableTextView(
    modifier: Modifier = Modifier,
    consent: String,
    onUrlClick: (String) -> Unit,
    onEmailClick: (String) -> Unit,
) = ExpandableSpannableTextView(
    modifier = modifier,
    consent = consent,
    links = remember(consent, onUrlClick, onEmailClick) { clauseLinks(consent, onUrlClick, onEmailClick) },
)

/**
 * Adds every e-mail match first, in text order, then the web-address matches. The list is
 * therefore grouped by kind rather than sorted by position. Each click action receives the exact
 * matched substring.
 */
private fun clauseLinks(
    consent: String,
    onUrlClick: (String) -> Unit,
    onEmailClick: (String) -> Unit,
): List<StyledTextPart> = buildList {
    val emails = Patterns.EMAIL_ADDRESS.matcher(consent)
    val emailRanges = mutableListOf<IntRange>()
    while (emails.find()) {
        val email = emails.group()
        add(StyledTextPart(email, onClickAction = { onEmailClick(email) }))
        // The range is end-exclusive: a match with start 10 and end 25 covers indices 10 through
        // 24. A web match starting at index 18 is then skipped below.
        emailRanges += emails.start() until emails.end()
    }
    val urls = Patterns.WEB_URL.matcher(consent)
    while (urls.find()) {
        // The domain part of an e-mail address also reads as a web address.
        if (emailRanges.any { urls.start() in it }) continue
        val url = urls.group()
        add(StyledTextPart(url, onClickAction = { onUrlClick(url) }))
    }
}
