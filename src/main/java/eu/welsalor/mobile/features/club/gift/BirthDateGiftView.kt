/*
 * Hosts the birth date gift card composable in the app theme so that it can be placed in
 * View-based layouts.
 */
package eu.welsalor.mobile.features.club.gift

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import eu.welsalor.mobile.ui.design.compose.CccTheme

internal class BirthDateGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var onUpdateBirthDateError: () -> Unit = {}

    init {
        // The composition survives detach and reattach and is released only when the owning
        // lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        CccTheme {
            // The lambda reads the property when it is invoked, so a handler assigned later is
            // still called.
            BirthDateGiftCard(onUpdateBirthDateError = { onUpdateBirthDateError() })
        }
    }
}
