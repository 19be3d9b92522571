/*
 * Chooses between Default and Short product names, using Default when nothing is set. Its Source
 * reads the choice from Market unless it is set to Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class ProductName : Feature<ProductName> {
    Default,
    Short;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Default
    override val description = "Should use default product name or Akeneo one"

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
