package eu.welsalor.mobile.config.api

/**
 * Two wallet switches; this interface ties neither one to the other.
 */
interface WalletFlags {
    fun isAutoApplyEnabled(): Boolean

    fun isWalletEnabled(): Boolean
}
