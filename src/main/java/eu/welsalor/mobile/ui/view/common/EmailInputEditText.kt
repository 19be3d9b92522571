/*
 * An email field that, while disabled, shows a disabled icon at its end and opens customer support
 * when tapped.
 */
package eu.welsalor.mobile.ui.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.utils.view.common.getDrawable

class EmailInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : EmailInputEditTextBase(context, attrs, defStyleAttr) {

    /**
     * Lazy, so findFragment runs only on the first disabled tap, when the view is attached; the
     * view model is scoped to that fragment.
     */
    private val viewModel by lazy { findFragment<Fragment>().viewModels<CustomerSupportViewModel>().value }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!this.isEnabled) {
            // Only ACTION_UP opens support, so one tap opens it once rather than also on the down
            // and move events.
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                viewModel.openCustomerSupport()
            }
        }

        // The event still goes to the base class, so its normal touch handling is kept.
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // The drawable sits in the end position and is cleared again when the field is re-enabled.
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (enabled) null else this.getDrawable(DrawableResources.disabledFieldIcon),
            null
        )
    }
}
