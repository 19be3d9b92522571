package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class SizeTable : c<SizeTable> {
    Enabled, Disabled;

    private val description: String = "Product Details - Size Table feature enabled"

    /**
     * S returns Enabled, the constant with ordinal 0.
     */
    override fun S(): SizeTable = Enabled
}
