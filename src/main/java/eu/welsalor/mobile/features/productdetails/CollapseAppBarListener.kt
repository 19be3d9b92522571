package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.databinding.ProductDetailsContentBinding

internal class CollapseAppBarListener(private val binding: ProductDetailsContentBinding) :
    (Boolean) -> Unit {
    /**
     * Only collapses; false is ignored, so this never re-expands the bar.
     */
    override fun invoke(value: Boolean) {
        if (value) {
                binding.appBarLayout.setExpanded(false)
            }
    }
}
