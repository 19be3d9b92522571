package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.databinding.ProductDetailsContentBinding

internal class CollapseSecondAppBarListener(private val binding: ProductDetailsContentBinding) :
    (Boolean) -> Unit {
    /**
     * Same rule for secondAppBarLayout: false does nothing, true only collapses.
     */
    override fun invoke(value: Boolean) {
        if (value) {
                binding.secondAppBarLayout.setExpanded(false)
            }
    }
}
