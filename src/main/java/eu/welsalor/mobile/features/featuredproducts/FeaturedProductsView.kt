/*
 * A custom Android view shows featured products through an injected presenter. The host hands
 * lists in with showProductList and resets them with clear. Once the view is attached it collects
 * the presenter's flow, and each emission replaces the list items. Item and favorite clicks go
 * back to the presenter. Child view states are saved inside a FeaturedProductsViewSavedState
 * rather than the window-wide container.
 */
package eu.welsalor.mobile.features.featuredproducts

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.featuredproducts.databinding.FeaturedProductsBinding
import eu.welsalor.mobile.ui.view.error.ErrorHeaderState
import eu.welsalor.mobile.utils.view.common.viewScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FeaturedProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_FeaturedProductsView(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var presenter: FeaturedProductsPresenter
    private val binding = FeaturedProductsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The listeners and the error layout both use presenter, which must already be injected when
     * init runs.
     */
    init {
        setupListeners()
        setupToolbar()
    }


    private fun observeProducts() {
        presenter.observeFeaturedProductsItems()
            .onEach(::showProducts)
            .launchIn(viewScope)
    }

    private fun setupToolbar() {
        binding.errorHandlingLayout.setToolbarVisibility(ErrorHeaderState.Hidden)
        binding.errorHandlingLayout.setPresenter(presenter.errorState)
    }

    private fun setupListeners() {
        binding.productList.setOnItemClickListener { position, listProduct ->
            presenter.onProductClick(position, listProduct.productId)
        }

        binding.productList.setOnFavoriteClickListener { product ->
            presenter.onFavoriteClick(product)
        }
    }

    private fun showProducts(products: List<ListProduct>) {
        binding.productList.setItems(products)
    }

    // Child states are kept inside this view's own saved state instead of the shared container.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Restores only this view's own state; the children are restored later, from the saved
        // state object in onRestoreInstanceState.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    fun clear() {
        presenter.clear()
    }

    fun setOnProductSeenListener(onProductSeen: (position: Int, product: ListProduct) -> Unit) {
        binding.productList.setOnItemSeenListener(onProductSeen)
    }

    fun showProductList(listName: String?, products: List<ListProduct>) {
        presenter.showProducts(listName, products)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Products stored before attach still show, since collecting the mapped state flow emits
        // its current value first.
        observeProducts()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a state that this view created carries child states; any other state goes to super
        // unchanged.
        if (state is FeaturedProductsViewSavedState) {
            super.onRestoreInstanceState(state.state)
            restoreChildViewStates(state.childrenStates)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // The super state and the children's states are wrapped together, so the children's ids
        // need only be unique inside this view.
        return FeaturedProductsViewSavedState(
            super.onSaveInstanceState(),
            saveChildViewStates(),
        )
    }
}
