/*
 * Shows products in a horizontally scrolling RecyclerView row backed by one ProductListAdapter
 * created in the constructor. The constructor inflates the layout, installs a horizontal
 * LinearLayoutManager and a spacing decoration, reads the add-to-cart flag from XML attributes and
 * attaches the adapter. After that, setAdapter is blocked, so the adapter stays fixed for the
 * view's lifetime. setItems wraps each product in a ProductItem, sizes the row to its tallest item
 * and then hands the list to the adapter, while the listener setters only forward callbacks to
 * that adapter.
 */
package eu.welsalor.mobile.view.productlist.vertical

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.design.BoolResources
import eu.welsalor.mobile.design.StyleableResources
import eu.welsalor.mobile.design.itemdecoration.SpacingItemDecoration
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource
import eu.welsalor.mobile.utils.view.common.getDimensionPixelSize
import eu.welsalor.mobile.utils.view.common.inflate
import eu.welsalor.mobile.view.productlist.horizontal.util.HeightCalculator
import eu.welsalor.mobile.view.productlist.horizontal.util.setHeight
import javax.inject.Inject

class HorizontalProductListView : HorizontalProductListViewBase {
    @Inject
    internal lateinit var config: CartFeatureSet

    @Inject
    internal lateinit var heightCalculator: HeightCalculator

    @Inject
    internal lateinit var getBestMatchingImagesForScreen: PackshotSource

    internal lateinit var listAdapter: ProductListAdapter

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(HorizontalProductListLayout.altLayoutId)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(SpacingItemDecoration(getDimensionPixelSize(BoolResources.boolA)))

        // The add-to-cart flag comes from the layout's XML attributes and defaults to false when
        // absent; the typed array is recycled only after it has been read.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableResources.styleableIdsV, 0, 0)
        val isAddToCartEnabled = typedArray.getBoolean(StyleableResources.styleFlagW, false)
        // The favorites flag is read from the injected config once here, and the adapter keeps the
        // Boolean value it receives.
        listAdapter = ProductListAdapter(isAddToCartEnabled, config.isFavoritesEnabled, getBestMatchingImagesForScreen)
        // Calls the base implementation directly because this class's own setAdapter override
        // always throws.
        super.setAdapter(listAdapter)
        typedArray.recycle()
    }

    private fun setHorizontalRecyclerViewHeightToHighestItem(items: List<ProductItem>) {
        val heightInPixels = with(heightCalculator) { measureHighestItem(items) }
        setHeight(heightInPixels)
    }

    /**
     * Any outside attempt to replace the adapter ends in UnsupportedOperationException; the
     * Nothing return type of setCustomAdapter tells the compiler it never returns normally.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        setCustomAdapter(adapter)
    }

    fun setCustomAdapter(adapter: RecyclerView.Adapter<*>?): Nothing {
        throw UnsupportedOperationException("Custom adapter not supported.")
    }

    fun setItems(items: List<ListProduct>) {
        val itemData = items.map { ProductItem(product = it) }
        // Height is measured from the product items before submission, so a more-items marker that
        // the adapter may append is not part of the measurement.
        setHorizontalRecyclerViewHeightToHighestItem(itemData)
        listAdapter.submitList(itemData)
    }

    fun setOnProductClickListener(onClick: (product: ListProduct) -> Unit) {
        listAdapter.setProductClickListener(onClick)
    }

    fun setOnItemClickListener(onClick: (position: Int, product: ListProduct) -> Unit) {
        listAdapter.setItemClickListener(onClick)
    }

    fun setOnFavoriteClickListener(onClick: (product: ListProduct) -> Unit) {
        listAdapter.setFavoriteClickListener(onClick)
    }

    fun setOnItemSeenListener(onSeen: (position: Int, product: ListProduct) -> Unit) {
        listAdapter.setItemSeenListener(onSeen)
    }

    fun setOnMoreItemsClickListener(onClick: () -> Unit) {
        listAdapter.setMoreItemsClickListener(onClick)
    }

    /**
     * Passing null also makes the adapter drop its trailing more-items entry.
     */
    fun clearMoreItemsClickListener() {
        listAdapter.setMoreItemsClickListener(null)
    }
}
