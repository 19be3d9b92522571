package eu.welsalor.mobile.domain.model.order.payment

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.common.Url
import kotlinx.parcelize.Parcelize

/**
 * A payment method of an order or a cart; WithGroupId is one the cart can be set to.
 */
sealed class PaymentMethod : Parcelable {
    abstract val name: PaymentName
    abstract val imageUrl: Url?
    abstract val type: PaymentMethodType
    abstract val paymentLink: Url?

    val paymentName: String
        get() = name.value

    @Parcelize
    data class Base(
        override val name: PaymentName,
        override val imageUrl: Url?,
        override val type: PaymentMethodType,
        override val paymentLink: Url?,
    ) : PaymentMethod()

    /**
     * A method offered as a payment group of the cart: shown under the group's name.
     */
    @Parcelize
    data class WithGroupId(
        val groupId: Int,
        val paymentMethod: Base,
        val groupName: PaymentName,
    ) : PaymentMethod() {
        override val name: PaymentName
            get() = groupName
        override val imageUrl: Url?
            get() = paymentMethod.imageUrl
        override val type: PaymentMethodType
            get() = paymentMethod.type
        override val paymentLink: Url?
            get() = paymentMethod.paymentLink
    }
}
