/*
 * Serves one page per image URL to the gallery pager and picks each page's holder from the shared
 * ImageModeState. getItemViewType maps the mode to a layout id, and onCreateViewHolder inflates
 * that layout and builds the matching holder with the shared click callback. Assigning a different
 * list to imageUrls redraws every page, because the setter reports a full data change.
 */
package eu.welsalor.mobile.design.view.productgallery

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.LayoutResources
import eu.welsalor.mobile.design.databinding.PhotoViewBinding
import eu.welsalor.mobile.design.databinding.ProductImageViewBinding

internal class ProductGalleryAdapter(
    private val onItemClick: () -> Unit
) : RecyclerView.Adapter<GalleryViewHolder>() {

    var imageUrls: List<String> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // The equality check skips a rebind when equal content is set again; setting the same
            // list twice triggers only one refresh.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.bindImage(imageUrl = imageUrls[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        return when (viewType) {

            LayoutResources.productImageView -> {
                val binding = ProductImageViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                ImageViewHolder(binding, onItemClick)
            }

            LayoutResources.photoView -> {
                val binding = PhotoViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                ZoomableImageViewHolder(binding, onItemClick)
            }

            else -> throw AssertionError("Invalid viewType: $viewType")
        }
    }

    override fun getItemCount(): Int = imageUrls.size

    // The item layout id doubles as the view type
    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so after a mode switch and a data-change notice each
        // page is recreated with the other holder. This reads a lateinit, so a mode must be
        // assigned before the first layout pass.
        return when(ImageModeState.currentViewType) {
            ImageMode.Image -> LayoutResources.productImageView
            ImageMode.ZoomableImage -> LayoutResources.photoView
        }
    }
}
