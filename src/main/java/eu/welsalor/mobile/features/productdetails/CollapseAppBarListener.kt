/*
 * Collapses the binding's app bar when invoked with true.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.databinding.ProductDetailsBinding

internal class CollapseAppBarListener(private val binding: ProductDetailsBinding) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // False is ignored, so this listener never expands the bar.
        if (value) {
                binding.appBar.setExpanded(false)
            }
    }
}
