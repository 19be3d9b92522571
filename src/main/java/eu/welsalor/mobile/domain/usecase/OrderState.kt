/*
 * Idle, Loading and Failure are singletons carrying no data; only Success holds the resulting
 * OrderSummary.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.model.order.OrderSummary

/**
 * Represents the state of an order.
 */
public sealed interface OrderState {
    public object Idle : OrderState

    public data class Success(
        val value: OrderSummary,
    ) : OrderState

    public object Loading : OrderState

    public object Failure : OrderState
}
