/*
 * Swaps the EsizeMeFeedback on matching ordered items in any order variant and returns a changed
 * copy of the order details. The view model calls this when feedback is edited.
 */
package eu.welsalor.mobile.features.orders.details

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderedItem
import eu.welsalor.mobile.utils.kotlin.exhaustive

internal fun OrderDetails.withUpdatedFeedback(
    feedback: EsizeMeFeedback,
    update: EsizeMeFeedback?,
): OrderDetails {
    // Each variant is a separate type with its own copy, so the same list update is repeated in
    // every branch.
    return when (this) {
        is OrderDetails.Ecommerce -> {
            copy(orderedItems = orderedItems.updateFeedbackInItems(feedback, update))
        }
        is OrderDetails.Reservation -> {
            copy(orderedItems = orderedItems.updateFeedbackInItems(feedback, update))
        }
        is OrderDetails.Offline -> {
            copy(orderedItems = orderedItems.updateFeedbackInItems(feedback, update))
        }
    }.exhaustive
}

private fun List<OrderedItem>.updateFeedbackInItems(
    feedback: EsizeMeFeedback,
    update: EsizeMeFeedback?,
): List<OrderedItem> {
    return map { orderedItem ->
        if (orderedItem.esizeMeFeedback?.id == feedback.id) {
            orderedItem.copy(
                esizeMeFeedback = update ?: feedback,
            )
        } else {
            orderedItem
        }
    }
}
