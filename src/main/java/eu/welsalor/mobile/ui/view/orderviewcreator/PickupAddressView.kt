/*
 * Shows a store's pickup address as three text rows plus an optional icon. A store passed to
 * setStore goes to the view model, whose name, street and post-code strings come back through
 * LiveData observed with the view's lifecycle owner. Each renderer writes its row and hides it
 * when the text is blank. showIcon loads a drawable, tints it when asked, and makes the icon
 * visible.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.ui.view.common.databinding.ThreeTextIconBinding
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.getDrawable
import eu.welsalor.mobile.utils.view.common.getViewLifecycleOwner

class PickupAddressView constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : OrderViewCreatorBase(context, attrs) {
    lateinit var viewModel: PickupAddressViewModel

    private val binding: ThreeTextIconBinding

    init {
        binding = ThreeTextIconBinding.inflate(LayoutInflater.from(context), this)
        with(viewModel) {
            nameLiveData.observe(getViewLifecycleOwner(), ::renderName)
            streetLiveData.observe(getViewLifecycleOwner(), ::renderFirstLineOfAddress)
            secondAddressLineLiveData.observe(getViewLifecycleOwner(), ::renderSecondLineOfAddress)
        }
    }

    fun setStore(store: Store) {
        viewModel.selectStore(store)
    }

    private fun renderName(name: String) {
        val layout = binding.labelText
        layout.text = name
        // A blank name hides the label instead of leaving an empty row; the same rule holds for
        // both address lines below.
        layout.isVisible = name.isNotBlank()
    }

    private fun renderFirstLineOfAddress(firstLine: String) {
        val layout = binding.titleText
        layout.text = firstLine
        layout.isVisible = firstLine.isNotBlank()
    }

    private fun renderSecondLineOfAddress(secondLine: String) {
        val layout = binding.valueText
        layout.text = secondLine
        layout.isVisible = secondLine.isNotBlank()
    }

    fun showIcon(iconRes: Int, tintRes: Int? = null) {
        val drawable = getDrawable(iconRes)
        // Without a tint resource the drawable keeps its own colours.
        if (tintRes != null) {
            drawable.setTint(getColor(tintRes))
        }
        binding.iconImage.setImageDrawable(drawable)
        binding.iconImage.isVisible = true
    }
}
