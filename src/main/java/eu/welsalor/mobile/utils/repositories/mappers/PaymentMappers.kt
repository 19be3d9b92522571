/*
 * Turns a payment entity from the API into a domain payment method. The type comes from the
 * entity's type code, and for one code it is refined by a configuration element. The image comes
 * from the entity icon or, failing that, from the resolver base URL when a Google Pay
 * configuration element is present. An entity with no usable name yields no method.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.payment.PaymentEntity
import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.common.requireUrl
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethodType
import eu.welsalor.mobile.domain.model.order.payment.PaymentName
import eu.welsalor.mobile.utils.result.getOrNull

fun PaymentEntity.toPaymentType(): PaymentMethodType {
    // A null type code falls to Unsupported. For "payu", only the first element whose configName
    // is "PayuPayMethod" decides the subtype, and a missing element or unknown value also gives
    // Unsupported.
    return when (type?.code) {
        "odbior" -> PaymentMethodType.OnCollect
        "payu" -> when (embedded?.configuration?.elements?.firstOrNull { it.configName == "PayuPayMethod" }?.configValue) {
            "c" -> PaymentMethodType.Card
            "ap" -> PaymentMethodType.GooglePay
            "jp" -> PaymentMethodType.ApplePay
            "sb" -> PaymentMethodType.Klarna
            "all" -> PaymentMethodType.Web
            "blik" -> PaymentMethodType.Blik
            else -> PaymentMethodType.Unsupported
        }
        "belnetra" -> PaymentMethodType.BelneTra
        "BelneTra_3_09" -> PaymentMethodType.BelneTra3
        "przelew" -> PaymentMethodType.Transfer
        "pobranie" -> PaymentMethodType.OnDelivery
        else -> PaymentMethodType.Unsupported
    }
}

/**
 * Matches on configValue alone, so any element with value "ap" counts, whatever its configName.
 */
private fun findGooglePayElement(embedded: PaymentEntity.Embedded?): PaymentEntity.Embedded.Configuration.Element? =
    embedded?.configuration?.elements?.find { it.configValue == "ap" }

private fun hasGooglePayElement(embedded: PaymentEntity.Embedded?): Boolean =
    findGooglePayElement(embedded) != null

private fun resolveGooglePayImageUrl(imageUrlResolver: ImageUrlResolver, embedded: PaymentEntity.Embedded?): String? =
    if (hasGooglePayElement(embedded)) imageUrlResolver.baseUrl else null

fun PaymentEntity.toPaymentMethod(
    imageUrlResolver: ImageUrlResolver,
    paymentGroupName: String?,
): PaymentMethod.Base? {
    // A non-blank group name wins; otherwise displayName, then name, and only when both are null
    // is the payment dropped.
    val name: String = if (paymentGroupName.isNullOrBlank()) {
        displayName ?: this.name
    } else {
        paymentGroupName
    } ?: return null

    return PaymentMethod.Base(
        name = PaymentName(name),
        imageUrl = icon?.let { iconSvgEntity ->
            imageUrlResolver.resolveThumbnailUrl(
                thumbnail = iconSvgEntity,
            ).requireUrl()
        } ?: resolveGooglePayImageUrl(imageUrlResolver, embedded)?.requireUrl(),
        type = toPaymentType(),
        paymentLink = Url.parse(paymentLink).getOrNull(),
    )
}
