/*
 * A plain, non-zoomable gallery page that loads its URL into the root view. Any tap on the page is
 * forwarded to the click callback passed in by the adapter.
 */
package eu.welsalor.mobile.design.view.productgallery

import eu.welsalor.mobile.design.databinding.ProductImageViewBinding
import eu.welsalor.mobile.design.image.loadUrl

class ImageViewHolder(
    private val binding: ProductImageViewBinding,
    private val onItemClick: () -> Unit,
) : GalleryViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onRootClick() }
    }

    private fun onRootClick() {
        onItemClick()
    }

    override fun bindImage(imageUrl: String) {
        binding.root.loadUrl(imageUrl)
    }
}
