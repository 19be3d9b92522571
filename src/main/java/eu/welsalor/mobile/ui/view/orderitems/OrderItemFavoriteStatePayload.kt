package eu.welsalor.mobile.ui.view.orderitems

/**
 * Payload carrying the changed favorite state of an item.
 */
data class OrderItemFavoriteStatePayload(
    val isFavorite: Boolean,
)
