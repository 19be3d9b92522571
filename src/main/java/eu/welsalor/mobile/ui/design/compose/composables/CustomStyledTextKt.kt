/*
 * Renders a string as clickable text in which the spans described by the StyledTextPart entries
 * get the link style, and the rest of the string gets the regular style. createAnnotatedString
 * splits the text with buildTextParts and tags each styled span with a string annotation.
 * CustomStyledText then matches each click offset against those annotations and runs the matching
 * parts' onClickAction.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.utils.TextPart
import eu.welsalor.mobile.ui.design.compose.utils.buildTextParts

@Composable
fun CustomStyledText(
    modifier: Modifier = Modifier,
    fullText: String,
    textStyle: TextStyle = CccTheme.typography.bodyMedium,
    regularStyle: SpanStyle = SpanStyle(
        color = CccTheme.dsColors.textPrimary,
        textDecoration = TextDecoration.None
    ),
    linkStyle: SpanStyle = SpanStyle(
        color = CccTheme.dsColors.primary,
        textDecoration = TextDecoration.Underline
    ),
    annotations: List<TextPart.StyledTextPart> = emptyList(),
) {
    // This is called directly, not inside remember, so the string is rebuilt on every
    // recomposition.
    val annotatedString = createAnnotatedString(fullText, regularStyle, linkStyle, annotations)

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = textStyle,
        onClick = { offset ->
            // Runs the action of every styled part whose annotation covers the clicked offset.
            annotations.forEach {
                // The lookup matches by tag only, so if several parts share a tag, clicking any of
                // their spans runs the action of each of them.
                if (it.onClickAction != null &&
                    annotatedString.getStringAnnotations(it.tag, offset, offset).firstOrNull() != null
                ) {
                    it.onClickAction?.invoke()
                }
            }
        }
    )
}

@Composable
@NonRestartableComposable
private fun createAnnotatedString(
    text: String,
    regularStyle: SpanStyle,
    linkStyle: SpanStyle,
    annotations: List<TextPart.StyledTextPart>
): AnnotatedString =
    buildAnnotatedString {
        buildTextParts(text, annotations).forEach { part ->
            when (part) {
                is TextPart.RegularTextPart -> {
                    // Regular parts carry no annotation, so a click on them matches no tag and
                    // does nothing.
                    withStyle(regularStyle) {
                        append(part.text)
                    }
                }

                is TextPart.StyledTextPart -> {
                    // The annotation covers everything appended until the pop below, which here is
                    // exactly part.text.
                    pushStringAnnotation(
                        tag = part.tag,
                        annotation = part.annotation
                    )
                    withStyle(linkStyle) {
                        append(part.text)
                    }
                    // Closes the annotation so that later parts fall outside it.
                    pop()
                }
            }
        }
    }
