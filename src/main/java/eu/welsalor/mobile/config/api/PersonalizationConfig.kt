package eu.welsalor.mobile.config.api

/**
 * Personalized list and express switches, declared independently of each other.
 */
interface PersonalizationConfig {
    fun isExpressEnabled(): Boolean

    val isPersonalizedHorizontalImageListEnabled: Boolean

    val isPersonalizedVerticalImageListEnabled: Boolean

    fun isPersonalizationEnabled(): Boolean
}
