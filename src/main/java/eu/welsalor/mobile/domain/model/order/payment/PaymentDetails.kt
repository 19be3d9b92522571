/*
 * Sealed base that exposes the payment name and order value; concrete subclasses must implement
 * the Parcelable writing themselves.
 */
package eu.welsalor.mobile.domain.model.order.payment

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.order.OrderHash

sealed class PaymentDetails(
    private val orderHash: OrderHash,
    open val paymentName: PaymentName?,
    open val orderValue: Money,
) : Parcelable
