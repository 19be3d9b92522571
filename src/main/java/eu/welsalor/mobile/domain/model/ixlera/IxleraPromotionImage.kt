package eu.welsalor.mobile.domain.model.ixlera

/** Promotion image — opaque URL wrapper. */
public data class IxleraPromotionImage(public val url: String?)
