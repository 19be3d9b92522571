/*
 * Base for gallery pages; the adapter only calls bindImage with each page's URL.
 */
package eu.welsalor.mobile.design.view.productgallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class GalleryViewHolder(
    private val containerView: View,
) : RecyclerView.ViewHolder(containerView) {
    abstract fun bindImage(imageUrl: String)
}
