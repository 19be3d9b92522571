/*
 * Wraps a payment name string in an inline value class that Parcelize makes Parcelable.
 */
package eu.welsalor.mobile.domain.model.order.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class PaymentName(val value: String) : Parcelable
