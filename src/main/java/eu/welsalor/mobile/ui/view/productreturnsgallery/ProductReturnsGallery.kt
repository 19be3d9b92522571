/*
 * Custom view that shows the returns gallery as a list: it inflates its list layout into itself
 * and, while being constructed, starts collecting the presenter's item lists, handing each emitted
 * list to the embedded recycler view.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import eu.welsalor.mobile.ui.view.productreturnsgallery.databinding.ProductReturnsGalleryListBinding
import eu.welsalor.mobile.ui.view.productreturnsgallery.list.ReturnsItem
import eu.welsalor.mobile.ui.view.productreturnsgallery.list.ReturnsRecyclerView
import eu.welsalor.mobile.utils.view.common.viewScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class ProductReturnsGallery @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ProductReturnsGalleryBase(context, attrs, defStyle) {

    internal lateinit var presenter: ProductReturnsGalleryPresenter

    /**
     * Inflated with attachToParent set to true, so the list layout becomes a child of this view.
     */
    private val binding =
        ProductReturnsGalleryListBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        collectItems()
    }

    /**
     * Each emitted list replaces everything the recycler view shows; the collection runs in
     * viewScope, and the returned Job is not kept here.
     */
    private fun collectItems(): Job = presenter.items.map { applyItems(binding.recyclerView, it) }
        .launchIn(viewScope)

    companion object {
        private suspend fun applyItems(view: ReturnsRecyclerView, items: List<ReturnsItem>) {
            view.setItems(items)
        }
    }
}
