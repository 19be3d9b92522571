/*
 * Binds a list of header and content rows to two view holder types and forwards row interactions
 * to handlers set from outside. Rows arrive through submitList and are diffed by
 * OrderItemDiffCallback; a favorite-only change arrives as a payload and updates just the favorite
 * state. Handlers sit in nullable fields, so an event before its setter is called is dropped, and
 * setters may run at any time because holders read the fields only when an event fires.
 */
package eu.welsalor.mobile.ui.view.orderitems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.ui.view.orderitems.databinding.OrderItemViewBinding
import eu.welsalor.mobile.ui.view.orderitems.databinding.OrderItemsRowBinding

class OrderItemsAdapter(
    private val elevationEnabled: Boolean,
    private val showFavorites: Boolean = false,
    private val sizeOrQuantitySelectionEnabled: Boolean
) : ListAdapter<UiOrderItem, OrderItemBaseViewHolder<UiOrderItem>>(OrderItemDiffCallback) {

    private var onItemClick: ((item: UiOrderItem.Content, position: Int) -> Unit)? = null
    private var onFavoritesClick: ((item: UiOrderItem.Content) -> Unit)? = null
    private var onSizeClick: ((position: Int) -> Unit)? = null
    private var onRequest: ((feedback: EsizeMeFeedback) -> Unit)? = null
    private var onQuantityIncrease: ((position: Int) -> Unit)? = null
    private var onQuantityDecrease: ((position: Int) -> Unit)? = null

    /**
     * The layout ids double as view types, so onCreateViewHolder must switch on the same two
     * values; the when covers every kind of UiOrderItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UiOrderItem.Header -> OrderItemsLayoutIds.headerLayoutId
            is UiOrderItem.Content -> OrderItemsLayoutIds.contentLayoutId
        }
    }

    fun setOnRequest(onRequest: ((feedback: EsizeMeFeedback) -> Unit)) {
        this.onRequest = onRequest
    }

    override fun onBindViewHolder(
        holder: OrderItemBaseViewHolder<UiOrderItem>,
        position: Int
    ) {
        holder.bind(item = getItem(position))
    }

    override fun onBindViewHolder(
        holder: OrderItemBaseViewHolder<UiOrderItem>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read; a favorite payload on a holder that is not an
        // OrderItemViewHolder is ignored, and any other or missing payload goes to super, which
        // runs the full bind above.
        val payload = payloads.getOrNull(0)
        if (payload is OrderItemFavoriteStatePayload) {
            if (holder is OrderItemViewHolder) {
                holder.setFavorite(payload.isFavorite)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The unchecked casts widen each concrete holder to the adapter's common holder type; this
     * holds because getItemViewType pairs headers only with the header layout and content only
     * with the content layout.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderItemBaseViewHolder<UiOrderItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            OrderItemsLayoutIds.headerLayoutId -> {
                val binding = OrderItemsRowBinding.inflate(inflater, parent, false)
                OrderItemHeaderViewHolder(binding) as OrderItemBaseViewHolder<UiOrderItem>
            }

            OrderItemsLayoutIds.contentLayoutId -> {
                val binding = OrderItemViewBinding.inflate(inflater, parent, false)
                OrderItemViewHolder(
                    isItemElevationEnabled = elevationEnabled,
                    showFavorites = showFavorites,
                    isSizeOrQuantitySelectionEnabled = sizeOrQuantitySelectionEnabled,
                    binding = binding,
                    onItemClick = { item, position -> onItemClick?.invoke(item, position) },
                    onFavoritesClick = { item -> onFavoritesClick?.invoke(item) },
                    onDeleteClick = { position -> onQuantityIncrease?.invoke(position) },
                    doOnRateChangeRequest = { feedback -> onRequest?.invoke(feedback) },
                    onSelectSizeClick = { position -> onSizeClick?.invoke(position) },
                    onSelectQuantityClick = { position -> onQuantityDecrease?.invoke(position) }
                ) as OrderItemBaseViewHolder<UiOrderItem>
            }

            else -> throw AssertionError("Invalid viewType: $viewType")
        }
    }

    fun setOnSizeClick(action: (position: Int) -> Unit) {
        this.onSizeClick = action
    }

    fun setOnFavoritesClick(onFavoritesClick: ((item: UiOrderItem.Content) -> Unit)) {
        this.onFavoritesClick = onFavoritesClick
    }

    fun setOnItemClick(onItemClick: ((item: UiOrderItem.Content, position: Int) -> Unit)) {
        this.onItemClick = onItemClick
    }

    fun setOnQuantityDecrease(action: ((position: Int) -> Unit)) {
        this.onQuantityDecrease = action
    }

    fun setOnQuantityIncrease(action: ((position: Int) -> Unit)) {
        this.onQuantityIncrease = action
    }
}
