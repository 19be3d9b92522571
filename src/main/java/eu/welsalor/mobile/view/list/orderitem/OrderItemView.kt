/*
 * Renders one order item row in a ConstraintLayout that inflates OrderItemBinding into itself. A
 * caller fills the row through setters for image, name, prices, quantity, size, rating and
 * favorite state. Most setters forward to a child view. The show/hide pairs only set visibility,
 * and nothing here resets them, so the last call wins when a view is rebound. Sold-out state dims
 * the main content and shows a sticker.
 */
package eu.welsalor.mobile.view.list.orderitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import eu.welsalor.mobile.design.DimenResources
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.design.image.loadUrl
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.utils.view.common.getThemeResourceId
import eu.welsalor.mobile.view.fitratingview.FitRating
import eu.welsalor.mobile.view.list.orderitem.databinding.OrderItemBinding

class OrderItemView @JvmOverloads constructor(

    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, set, defStyleAttr) {


    private val binding = OrderItemBinding.inflate(LayoutInflater.from(context), this)

    private var clickAction: (() -> Unit)? = null

    init {
        setBackgroundResource(DrawableResources.orderItemBackground)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // The lambda reads clickAction at click time, so it runs whatever value the field holds
        // when the button is tapped.
        binding.button.setOnClickListener { clickAction?.invoke() }
    }

    fun hideFavorites() {
        binding.favoritesHeart.visibility = GONE
    }

    fun hideDeleteIcon() {
        // The delete icon is binding.image, the same view that setOnDeleteClickListener wires.
        binding.image.visibility = GONE
    }

    fun hideRating() {
        // binding.group wraps the rating UI, and setRating makes it visible again.
        binding.group.visibility = GONE
    }

    fun setQuantityClickHandler(action: () -> Unit) {
        binding.quantity.setClickHandler(action)
    }

    fun setSizeClickHandler(action: () -> Unit) {
        binding.size.setOnClickAction(action)
    }

    fun showFavorites() {
        binding.favoritesHeart.visibility = VISIBLE
    }

    fun showDeleteIcon() {
        binding.image.visibility = VISIBLE
    }

    fun setRating(rating: FitRating) {
        binding.group.visibility = VISIBLE
        binding.fitRating.setRating(rating)
    }

    fun setFavorite(isFavorite: Boolean) {
        binding.favoritesHeart.setFavorite(isFavorite)
    }

    /**
     * New uses the add-to-cart background and Old uses the placeholder from OrderItemDrawables.
     * The when is used as an expression, so it must cover every ItemAge value.
     */
    fun setAddToCartIcon(icon: ItemAge) {
        binding.button.setBackgroundResource(
            when (icon) {
                ItemAge.New -> DrawableResources.addToCartBackground
                ItemAge.Old -> eu.welsalor.mobile.view.list.orderitem.OrderItemDrawables.placeholderId
            },
        )
    }

    /**
     * Android keeps one click listener per view, so each call replaces the previous handler. The
     * same holds for setOnDeleteClickListener.
     */
    fun setAddToFavoritesButtonHandler(onClick: () -> Unit) =
        binding.favoritesHeart.setOnClickListener { onClick() }

    fun setImage(url: String) {
        binding.productImage.loadUrl(url)
    }

    fun setName(name: String?) {
        binding.title.text = name
    }

    fun setOnDeleteClickListener(action: () -> Unit) =
        binding.image.setOnClickListener { action() }

    fun setPrices(productPrices: ProductPrices) {
        binding.prices.setPrices(productPrices)
    }

    fun setQuantity(state: OrderItemState) {
        binding.quantity.setState(state)
    }

    /**
     * Both rating buttons call the same callback, so the handler cannot tell which one was tapped.
     */
    fun setRatingButtonsHandlers(doOnRateChangeClicked: () -> Unit) {
        binding.fitRating.apply {
            setOnFirstClick(doOnRateChangeClicked)
            setOnSecondClick(doOnRateChangeClicked)
        }
    }

    /**
     * A state that is neither Invisible nor Visible leaves the size view unchanged.
     */
    fun setSizeSelectorState(state: SizeViewState) {
        if (state == SizeViewState.Invisible) {
            binding.size.setVisibility(GONE)
        } else if (state is SizeViewState.Visible) {
            binding.size.setVisibility(VISIBLE)
            binding.size.setSize(state.size)

            if (state.isSelectable) {
                binding.size.setVariant(SizeVariant.Selectable)
            } else {
                binding.size.setVariant(SizeVariant.NonSelectable)
            }
            // Only this branch sets a text color. Other states leave the size view with whatever
            // color it already has.
            if (state.isEsizeMeRecommendation) {
                val esizeMeTextColor = getThemeResourceId(DimenResources.highlightTextColor)
                binding.size.setTextColorRes(esizeMeTextColor)
            }
        }
    }

    fun setSoldOut(soldOut: Boolean) {
        // When sold out, image, prices, title, size and quantity get alpha 0.5. Otherwise 1.0
        // restores them, so a reused row does not stay dimmed.
        val alpha = if (soldOut) 0.5f else 1.0f
        sequenceOf(
            binding.productImage,
            binding.prices,
            binding.title,
            binding.size,
            binding.quantity,
        ).forEach { view -> view.alpha = alpha }
        // The sticker shows only when sold out. The favorites heart and the add-to-cart button
        // keep their alpha.
        binding.sticker.visibility = if (soldOut) View.VISIBLE else View.GONE
    }
}
