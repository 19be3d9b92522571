/*
 * Converts payment group entities into PaymentMethod.WithGroupId values ordered by sortOrder.
 * Groups are dropped, not reported, when they lack an id, a first payment, a mappable payment or
 * any usable name.
 */
package eu.welsalor.mobile.data.order

import eu.welsalor.mobile.api.enp.model.payment.PaymentGroupEntity
import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.payment.PaymentName
import eu.welsalor.mobile.utils.repositories.mappers.toPaymentMethod

// Uses the group's display name, falling back to the first payment's name when it is blank.
private fun resolvePaymentGroupName(paymentGroup: PaymentGroupEntity): String? {
    return paymentGroup.displayName
        ?.takeIf(String::isNotBlank)
        ?: paymentGroup.payments.orEmpty().firstOrNull()?.displayName
}

private fun mapPaymentGroup(
    paymentGroup: PaymentGroupEntity,
    imageUrlResolver: ImageUrlResolver,
): PaymentMethod.WithGroupId? {
    // Only the first payment of a group is mapped, and any further payments are ignored. The base
    // payment receives the raw group display name, which may be blank, while groupName uses the
    // resolved name with its fallback.
    val groupId = paymentGroup.id ?: return null
    val paymentRef = paymentGroup.payments?.firstOrNull() ?: return null
    val basePayment = paymentRef.toPaymentMethod(
        imageUrlResolver = imageUrlResolver,
        paymentGroupName = paymentGroup.displayName,
    ) ?: return null

    val groupName = resolvePaymentGroupName(paymentGroup) ?: return null

    return PaymentMethod.WithGroupId(
        groupId = groupId,
        paymentMethod = basePayment,
        groupName = PaymentName(groupName),
    )
}

internal fun mapPaymentGroups(
    paymentGroups: List<PaymentGroupEntity>,
    imageUrlResolver: ImageUrlResolver,
): List<PaymentMethod.WithGroupId> {
    // Groups without sortOrder sort as 0 and sortedBy keeps ties in input order, so orders [2,
    // null, 1] become [null, 1, 2]; sorting happens before unmappable groups are filtered out.
    return paymentGroups
        .sortedBy { it.sortOrder ?: 0 }
        .mapNotNull { paymentGroup -> mapPaymentGroup(paymentGroup, imageUrlResolver) }
}
