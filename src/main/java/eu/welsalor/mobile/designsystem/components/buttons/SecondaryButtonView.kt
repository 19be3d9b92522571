/*
 * Wraps the Compose SecondaryButton in a classic Android View for XML layouts. It has the same
 * state-holder pattern as the link button: init copies text, icon and enabled from the styled
 * attributes into Compose state, Content reads that state, and setters recompose the button. It
 * adds a loading flag that no XML attribute sets; only setLoading changes it. Clicks go to
 * performClick, so View click listeners fire.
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

class SecondaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val textState = mutableStateOf("")

    private val iconState = mutableStateOf<Int?>(null)

    private val loadingState = mutableStateOf(false)

    /**
     * This holder must be initialised before init, because the isEnabled assignment there runs the
     * setEnabled override below.
     */
    private val enabledState = mutableStateOf(isEnabled)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        createComposition()
    }

    @Composable
    override fun Content() {
        CccTheme {
            SecondaryButton(
                text = text,
                onClick = { performClick() },
                modifier = Modifier.withContentDescriptionId(id),
                icon = icon?.let { painterResource(it) },
                enabled = enabledState.value,
                isLoading = isLoading
            )
        }
    }

    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }

    var icon: Int?
        get() = iconState.value
        set(value) {
            iconState.value = value
        }

    /**
     * It is read-only from outside; Content reads it through loadingState, so setLoading triggers
     * recomposition.
     */
    val isLoading: Boolean
        get() = loadingState.value

    init {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Text, icon and enabled state come from the XML attributes.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SecondaryButtonView, defStyleAttr, 0)
        text = typedArray.getString(R.styleable.SecondaryButtonView_text).orEmpty()
        // An absent attribute gives 0, which takeIf maps to null, so no icon painter is passed.
        icon = typedArray.getResourceId(R.styleable.SecondaryButtonView_icon, 0)
            .takeIf { it != 0 }
        isEnabled = typedArray.getBoolean(R.styleable.SecondaryButtonView_enabled, true)
        // The recycle call must come after every read from the array.
        typedArray.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enabledState.value = enabled
    }

    /**
     * It starts false and only changes here.
     */
    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }
}
