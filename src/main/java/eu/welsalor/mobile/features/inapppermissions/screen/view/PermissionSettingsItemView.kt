/*
 * Builds a settings row with a title, a description and a switch. It reads both texts from XML
 * attributes once at construction, and it exposes the switch state through a setter and a user-tap
 * listener.
 */
package eu.welsalor.mobile.features.inapppermissions.screen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import eu.welsalor.mobile.features.inapppermissions.PermissionAttrs
import eu.welsalor.mobile.features.inapppermissions.databinding.PermissionSettingsRowBinding
import eu.welsalor.mobile.utils.view.setTextFromResourceAttr

class PermissionSettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PermissionSettingsRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Falls back to defStyleAttr when the XML gives no value, and the typed array must be
        // recycled once both texts are read.
        val ta = context.obtainStyledAttributes(attrs, PermissionAttrs.attributeIds, defStyleAttr, 0)
        with(ta) {
            binding.descriptionText.setTextFromResourceAttr(this, PermissionAttrs.defaultValue)
            binding.titleText.setTextFromResourceAttr(this, PermissionAttrs.defaultAttr)
            recycle()
        }
    }

    fun setChecked(isEnabled: Boolean) {
        binding.switchCompat.isChecked = isEnabled
    }

    fun setOnCheckedChangeListener(onCheckedChange: (Boolean) -> Unit) {
        // A click listener is used rather than a checked-change listener, so setChecked does not
        // call back while user taps report the new state.
        binding.switchCompat.setOnClickListener { v -> (v as? SwitchCompat)?.isChecked?.let(onCheckedChange) }
    }
}
