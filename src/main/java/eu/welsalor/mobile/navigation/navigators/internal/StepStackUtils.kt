/*
 * Pops steps off a deque's head until the given step is first; a missing step empties the deque.
 */
package eu.welsalor.mobile.navigation.navigators.internal

import eu.welsalor.mobile.screens.cart.order.OrderStep
import java.util.Deque

internal fun popUntil(deque: Deque<OrderStep>, orderStep: OrderStep) {
    deque.popUntilStep(orderStep)
}

private fun Deque<OrderStep>.popUntilStep(orderStep: OrderStep) {
    while (!isEmpty() && peekFirst() != orderStep) {
        pop()
    }
}
