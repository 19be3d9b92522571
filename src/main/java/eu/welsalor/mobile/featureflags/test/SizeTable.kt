package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

/**
 * Feature flag for the size table on product details. It is on by default.
 */
enum class SizeTable : Feature<SizeTable> {
    Enabled, Disabled;

    override val description: String = "Product Details - Size Table feature enabled"

    override val defaultOption: SizeTable get() = Enabled
}
