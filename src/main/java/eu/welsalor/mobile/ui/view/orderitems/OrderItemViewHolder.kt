/*
 * Shows one cart or ordered product row in an OrderItemView and forwards its taps to callbacks
 * passed to the constructor. bind stores the item, then runs update steps that each push one piece
 * of that item's state to the view. Cart items get quantity, favorite and delete controls, while
 * ordered items get the fit rating. Click handlers read the stored item and adapter position when
 * tapped, so setFavorite changes what later favorite taps report.
 */
package eu.welsalor.mobile.ui.view.orderitems

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.domain.model.esizeme.FitStatus
import eu.welsalor.mobile.ui.view.orderitems.databinding.OrderItemViewBinding
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.view.fitratingview.FitRating
import eu.welsalor.mobile.view.list.orderitem.OrderItemState
import eu.welsalor.mobile.view.list.orderitem.OrderItemView
import eu.welsalor.mobile.view.list.orderitem.SizeViewState

internal class OrderItemViewHolder(
    isItemElevationEnabled: Boolean,
    private val showFavorites: Boolean,
    private val isSizeOrQuantitySelectionEnabled: Boolean,
    private val binding: OrderItemViewBinding,
    private val onItemClick: (UiOrderItem.Content, absoluteAdapterPosition: Int) -> Unit,
    private val onFavoritesClick: (UiOrderItem.Content) -> Unit,
    private val onDeleteClick: (absoluteAdapterPosition: Int) -> Unit,
    private val doOnRateChangeRequest: (item: EsizeMeFeedback) -> Unit,
    private val onSelectSizeClick: (absoluteAdapterPosition: Int) -> Unit,
    private val onSelectQuantityClick: (absoluteAdapterPosition: Int) -> Unit,
) : OrderItemBaseViewHolder<UiOrderItem.Content>(binding.root) {

    /**
     * Set by bind and replaced by setFavorite; every update step and click handler reads it, so
     * nothing may run before the first bind.
     */
    private lateinit var item: UiOrderItem.Content

    init {
        if (isItemElevationEnabled) {
            with(binding) {
                // Only applied at construction, so changing the flag needs new holders rather than
                // a rebind.
                root.elevation = 1.dpToPx().toFloat()
            }
        }
    }

    override fun bind(item: UiOrderItem.Content) {
        // Must come first, because every step below reads the stored item.
        this.item = item
        setListeners()
        updateSoldOut()
        updateQuantity()
        updateImage()
        updatePrices()
        updateName()
        updateSizeSelector()
        updateRatingState()
        updateFavoriteButton()
        updateRemoveAction()
    }

    private fun updateFavoriteButton() {
        // Ordered items always hide favorites; cart items show them only when the holder was built
        // with showFavorites.
        if (item is UiOrderItem.Content.Cart && showFavorites) {
            orderItemView.showFavorites()
            orderItemView.setFavorite(item.product.favorite)
        } else {
            orderItemView.hideFavorites()
        }
    }

    fun setFavorite(isFavorite: Boolean) {
        // Keeps the stored item in step with the view, so a later favorite tap passes the new
        // state to onFavoritesClick; a non-cart item stays unchanged while the view still updates.
        item = item.withFavorite(isFavorite)
        orderItemView.setFavorite(isFavorite)
    }

    private fun updateRemoveAction() {
        // The local copy lets the Cart check smart-cast the mutable property.
        val item = item
        val isDeleteIconVisible = item is UiOrderItem.Content.Cart && item.isDeleteIconVisible
        if (isDeleteIconVisible) {
            orderItemView.showDeleteIcon()
        } else {
            orderItemView.hideDeleteIcon()
        }
    }

    // Only cart items carry a favorite state; other items are returned unchanged.
    private fun UiOrderItem.Content.withFavorite(isFavorite: Boolean): UiOrderItem.Content = when (this) {
        is UiOrderItem.Content.Cart -> copy(product = product.copy(
            favorite = isFavorite,
        ))
        else -> this
    }

    private fun updateName() {
        orderItemView.setName(item.product.listingDisplayName)
    }

    private fun updateImage() {
        orderItemView.setImage(item.product.firstImageUrl)
    }

    /**
     * When selection is enabled, a cart item shows a selectable quantity with isLastPiece as the
     * last-item flag, and otherwise a plain quantity; any other item hides the quantity.
     */
    private fun updateQuantity() {
        orderItemView.setQuantity(
            when (val item = item) {
                is UiOrderItem.Content.Cart -> when {
                    isSizeOrQuantitySelectionEnabled -> OrderItemState.Quantified.Selectable(
                        quantity = item.quantity,
                        isLastItem = item.isLastPiece,
                    )
                    else -> OrderItemState.Quantified.NonSelectable(
                        quantity = item.quantity,
                    )
                }
                else -> OrderItemState.Hidden
            }
        )
    }

    private fun updatePrices() {
        orderItemView.setPrices(item.uiProductPrices)
    }

    private fun updateSizeSelector() {
        // No size hides the selector; with a size, it is selectable only for cart items when
        // selection is enabled, so an ordered item in size M shows M as not selectable.
        orderItemView.setSizeSelectorState(item.size?.let {
            SizeViewState.Visible(
                size = it,
                isSelectable = isSizeOrQuantitySelectionEnabled && item.isCart,
                isEsizeMeRecommendation = item.usesEsizeMe,
            )
        } ?: SizeViewState.Invisible)
    }

    private fun updateRatingState() {
        when (val item = item) {
            is UiOrderItem.Content.Ordered -> updateRatingFromFeedback(item.esizeMeFeedback)
            else -> orderItemView.hideRating()
        }
    }

    private fun updateRatingFromFeedback(esizeMeFeedback: EsizeMeFeedback?) {
        // The feedback is kept only if the item is ordered, has fit rating enabled and usesEsizeMe
        // set, and the feedback has a non-null id; a null feedback or any failed check hides the
        // rating.
        val esizeMeFeedback = esizeMeFeedback.takeIf {
            item is UiOrderItem.Content.Ordered
                && (item as UiOrderItem.Content.Ordered).isFitRatingEnabled
        }?.takeIf {
            (item as UiOrderItem.Content.Ordered).usesEsizeMe
        }?.takeIf { it.id != null }

        if (esizeMeFeedback != null) {
            orderItemView.setRating(esizeMeFeedback.toFitRating())
        } else {
            orderItemView.hideRating()
        }
    }

    /**
     * None, and any status not listed here, maps to NotRated.
     */
    private fun EsizeMeFeedback.toFitRating() = when (this.type) {
        FitStatus.None -> FitRating.NotRated
        FitStatus.Good -> FitRating.Rated.GoodFit
        FitStatus.TooWide -> FitRating.Rated.TooWide
        FitStatus.TooShort -> FitRating.Rated.TooShort
        FitStatus.TooNarrow -> FitRating.Rated.TooNarrow
        FitStatus.TooLong -> FitRating.Rated.TooLong
        else -> FitRating.NotRated
    }

    private fun updateSoldOut() {
        orderItemView.setSoldOut(!item.product.isInStock())
    }

    private fun setListeners() {
        // Listeners are set again on each bind and read the stored item and bindingAdapterPosition
        // at tap time, so they follow rebinds and setFavorite.
        binding.root.setOnClickListener {
            onItemClick.invoke(item, bindingAdapterPosition)
        }

        with(orderItemView) {
            setOnDeleteClickListener {
                onDeleteClick.invoke(bindingAdapterPosition)
            }
            setAddToFavoritesButtonHandler {
                onFavoritesClick.invoke(item)
            }
            setRatingButtonsHandlers {
                // Only ordered items carry feedback, so rating taps on any other item call
                // nothing.
                item.esizeMeFeedback?.let { doOnRateChangeRequest.invoke(it) }
            }
            setSizeClickHandler {
                onSelectSizeClick.invoke(bindingAdapterPosition)
            }
            setQuantityClickHandler {
                onSelectQuantityClick.invoke(bindingAdapterPosition)
            }
        }
    }

    /**
     * The binding's root is the OrderItemView itself, so the root click listener and these view
     * calls target the same view.
     */
    private val orderItemView: OrderItemView get() = binding.root
    private val UiOrderItem.Content.isCart: Boolean get() = this is UiOrderItem.Content.Cart
}
