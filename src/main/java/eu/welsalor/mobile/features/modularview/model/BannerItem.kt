/*
 * Banner component whose equality depends only on its spacings list.
 */
package eu.welsalor.mobile.features.modularview.model

class BannerItem : ModularComponent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BannerItem
        return spacings == other.spacings
    }

    /**
     * Every instance shares the class hash, which keeps equal items hashing alike whatever their
     * spacings.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "BannerItem(topSpacingsFromTopToBottom=$spacings)"
}
