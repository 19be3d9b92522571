/*
 * Hosts a Compose primary button inside a classic View so it can be placed in XML layouts. Each
 * public property is backed by a Compose state holder, so assigning text, subtext, icon or loading
 * from View code recomposes Content. Initial values come from styled attributes in init, and the
 * composition is created on attach. Enabled changes made through setEnabled are copied into state.
 */
package eu.welsalor.mobile.designsystem.components.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

class PrimaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val textState = mutableStateOf("")
    private val subtextState = mutableStateOf<String?>(null)
    private val iconState = mutableStateOf<Int?>(null)
    private val loadingState = mutableStateOf(false)

    /**
     * Seeded from the View's current enabled flag and kept in step by the setEnabled override.
     */
    private val enabledState = mutableStateOf(isEnabled)
    private var _isEnabled: Boolean
        get() = enabledState.value
        set(value) {
            enabledState.value = value
        }

    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }

    var subtext: String?
        get() = subtextState.value
        set(value) {
            subtextState.value = value
        }

    var icon: Int?
        get() = iconState.value
        set(value) {
            iconState.value = value
        }

    var isLoading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    init {
        // Disposes the composition when the view tree's lifecycle is destroyed, not merely when
        // the view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        context.obtainStyledAttributes(attrs, ButtonStyleIds.buttonAttrs, defStyleAttr, 0).apply {
            text = getString(ButtonStyleIds.variantTertiary).orEmpty()
            subtext = getString(ButtonStyleIds.variantSecondary)
            // A resource id of 0 means the attribute was absent, so it becomes null and no painter
            // is built.
            icon =
                getResourceId(ButtonStyleIds.variantPrimary, 0).takeIf { it != 0 }
            // Goes through the overridden setEnabled, so both the View flag and the Compose state
            // are updated; it defaults to enabled.
            isEnabled = getBoolean(ButtonStyleIds.styleBase, true)
            recycle()
        }
    }

    @Composable
    override fun Content() {
        CccTheme {
            // Clicks are routed through performClick, so listeners set on this view with
            // setOnClickListener receive them.
            PrimaryButton(
                text = text,
                onClick = { performClick() },
                painter = icon?.let { painterResource(it) },
                subtext = subtext,
                enabled = enabledState.value,
                isLoading = isLoading,
                modifier = Modifier.withContentDescriptionId(id),
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        createComposition()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        _isEnabled = enabled
    }
}
