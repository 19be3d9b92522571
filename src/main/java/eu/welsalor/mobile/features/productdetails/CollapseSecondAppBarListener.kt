package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.databinding.ProductDetailsBinding

internal class CollapseSecondAppBarListener(private val binding: ProductDetailsBinding) :
    (Boolean) -> Unit {
    /**
     * Same rule for the one app bar (appBar): false does nothing, true only collapses.
     */
    override fun invoke(value: Boolean) {
        if (value) {
                binding.appBar.setExpanded(false)
            }
    }
}
