/*
 * Lets classic View layouts host the Compose infobox. Callers assign infoboxContent, which writes
 * into Compose snapshot state, so the composition rereads it and redraws; null shows nothing.
 */
package eu.welsalor.mobile.features.cart.infobox

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import eu.welsalor.mobile.domain.model.ixlera.CartInfoboxContent
import eu.welsalor.mobile.ui.design.compose.CccTheme

internal class CartInfoboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backing snapshot state that makes setter writes trigger recomposition.
     */
    private val infoboxContentState = mutableStateOf<CartInfoboxContent?>(null)

    var infoboxContent: CartInfoboxContent?
        get() = infoboxContentState.value
        set(value) {
            infoboxContentState.value = value
        }

    @Composable
    override fun Content() {
        CccTheme {
            val content = infoboxContent
            if (content != null) {
                // Clicking is enabled only when the content has an actionUrl, and a tap is routed
                // to performClick, so any OnClickListener set on this View handles it.
                CartInfobox(
                    text = content.text,
                    textColor = content.textColor,
                    backgroundColor = content.backgroundColor,
                    enabled = content.actionUrl != null,
                    onClick = {
                        performClick()
                    }
                )
            }
        }
    }
}
