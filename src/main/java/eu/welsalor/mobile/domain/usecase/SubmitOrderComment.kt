/*
 * Forwards an order comment to the repository through a single suspend call.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.order.OrderRepository
import eu.welsalor.mobile.utils.result.Result

class SubmitOrderComment(
    private val orderRepository: OrderRepository,
) {

    suspend fun submitComment(comment: String): Result<Unit> {
        // Blank input such as spaces makes no repository call and still returns success.
        return if (comment.isNotBlank()) {
            orderRepository.setComment(comment = comment)
        } else {
            Result.success(Unit)
        }
    }
}
