package eu.welsalor.mobile.config.api

/**
 * Three checkout option switches, declared independently of each other.
 */
interface PersonalizationConfig {
    fun isExpressEnabled(): Boolean

    fun isHorizontalImageListEnabled(): Boolean

    fun isSaveCardEnabled(): Boolean
}
