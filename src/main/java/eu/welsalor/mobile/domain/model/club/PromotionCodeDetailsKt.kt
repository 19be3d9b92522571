/*
 * Exposes nullable views over PromotionCodeDetails; only Downloaded yields a downloadedCode.
 */
package eu.welsalor.mobile.domain.model.club

/**
 * Yields poolUuid for Available and Downloaded; None gives null.
 */
val PromotionCodeDetails.code: String?
    get() = when (this) {
        is PromotionCodeDetails.None -> null
        is PromotionCodeDetails.Available -> poolUuid
        is PromotionCodeDetails.Downloaded -> poolUuid
    }

val PromotionCodeDetails.downloadedCode: String?
    get() = (this as? PromotionCodeDetails.Downloaded)?.code
