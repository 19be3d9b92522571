/*
 * Embeds a caller-supplied TextView in Compose and renders the html string into it in compact
 * mode. The factory creates the view, and update sets the parsed HTML as the view's text.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import android.content.Context
import android.widget.TextView
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

@androidx.compose.runtime.Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    textViewFactory: (Context) -> TextView,
) {
    AndroidView(
        factory = { context -> textViewFactory(context) },
        modifier = modifier,
        update = { it: TextView ->
            it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        },
    )
}
