/*
 * Converts an SDK Promotion to IxleraPromotion field by field. A null status stays null, type is
 * always mapped, and each image keeps only its url.
 */
package eu.welsalor.mobile.data.ixlera.internal.promotion

import com.ixlera.sdk.promotions.model.promotion.Promotion
import com.ixlera.sdk.promotions.model.promotion.PromotionImage
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotion
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotionImage

/**
 * params and expireAt are passed through unchanged.
 */
fun Promotion.toDomain(): IxleraPromotion {
    return IxleraPromotion(
        uuid = uuid,
        code = code,
        status = status
            ?.toDomain(),
        type = type
            .toDomain(),
        name = name,
        headline = headline,
        description = description,
        images = images
            .map(PromotionImage::toImage),
        params = params,
        expireAt = expireAt,
    )
}

private fun PromotionImage.toImage(): IxleraPromotionImage {
    return IxleraPromotionImage(url = url)
}
