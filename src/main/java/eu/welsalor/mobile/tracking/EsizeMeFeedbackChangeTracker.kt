/*
 * Reports when an EsizeMe fit feedback is first given on an order. A change from one existing
 * feedback to another sends nothing.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.domain.model.esizeme.FitStatus
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.toFeedbackEvent
import eu.welsalor.mobile.tracking.internal.model.FeedbackAddEvent

class EsizeMeFeedbackChangeTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackFeedbackChange(
        orderDetails: OrderDetails,
        previousFeedback: EsizeMeFeedback,
        newFeedback: EsizeMeFeedback,
    ) {
        // Only a previous type of FitStatus.None counts as a first feedback, so later edits are
        // not reported a second time.
        if (previousFeedback.type == FitStatus.None) {
            val orderId = orderDetails.id.value
            // Finds the ordered item whose feedback id equals the new feedback's id. If no item
            // matches, or that item has no product, itemId is null and the event is still sent.
            val productSkuOrEan = orderDetails.orderedItems.find { orderedItem ->
                orderedItem.esizeMeFeedback?.id == newFeedback.id
            }?.product?.skuOrEan

            analytics.track(
                FeedbackAddEvent(
                    orderId = orderId,
                    itemId = productSkuOrEan,
                    feedback = newFeedback.toFeedbackEvent(),
                ),
            )
        }
    }
}
