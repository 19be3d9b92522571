/*
 * Lists the product list layouts, each supplying its own row binding, view holder and icon
 * resource. A type's createViewHolder inflates that type's binding through viewBinding. It then
 * wraps the binding in the matching holder together with the actions and the image source. The
 * isFirst and isLast flags follow declaration order.
 */
package eu.welsalor.mobile.view.productlist.vertical2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource
import eu.welsalor.mobile.view.productlist.vertical.databinding.ProductListFragmentBinding
import eu.welsalor.mobile.view.productlist.vertical.databinding.ProductListItemBinding
import eu.welsalor.mobile.view.productlist.vertical.recyclerview.viewholders.ProductCardViewHolder
import eu.welsalor.mobile.view.productlist.vertical.recyclerview.viewholders.ProductTileViewHolder

enum class ProductListType {
  Grid {
    override fun viewBinding(parent: ViewGroup): ViewBinding =
      ProductListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    // The cast holds because Grid's viewBinding always inflates a ProductListItemBinding.
    override fun createViewHolder(
      parent: ViewGroup,
      actions: ProductListActions,
      getBestMatchingImagesForScreen: PackshotSource
    ): RecyclerView.ViewHolder =
      viewBinding(parent)
        .let { it as ProductListItemBinding }
        .let { ProductTileViewHolder(it, actions, getBestMatchingImagesForScreen) }

    @get:DrawableRes
    override val iconRes: Int = DrawableResources.gridListIcon
  },
  FullScreen {
    override fun viewBinding(parent: ViewGroup): ViewBinding =
      ProductListFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    // Same pattern as Grid, using ProductListFragmentBinding and a card holder.
    override fun createViewHolder(
      parent: ViewGroup,
      actions: ProductListActions,
      getBestMatchingImagesForScreen: PackshotSource
    ): RecyclerView.ViewHolder =
      viewBinding(parent)
        .let { it as ProductListFragmentBinding }
        .let { ProductCardViewHolder(it, actions, getBestMatchingImagesForScreen) }

    @get:DrawableRes
    override val iconRes: Int = DrawableResources.fullScreenListIcon
  };

  /**
   * Grid is declared first and FullScreen last; reordering or adding constants changes which type
   * these flags report.
   */
  internal val isFirst: Boolean get() = this.ordinal == 0
  internal val isLast: Boolean get() = this.ordinal == values().lastIndex

  @get:DrawableRes internal abstract val iconRes: Int

  abstract fun createViewHolder(
    parent: ViewGroup,
    actions: ProductListActions,
    getBestMatchingImagesForScreen: PackshotSource
  ): RecyclerView.ViewHolder

  /**
   * Inflates without attaching to the parent; the parent is still passed so that its layout params
   * apply.
   */
  internal abstract fun viewBinding(parent: ViewGroup): ViewBinding
}
