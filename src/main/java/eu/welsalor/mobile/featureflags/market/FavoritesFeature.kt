/*
 * On-by-default switch for favorites across the app, so only an explicit Disabled turns it off.
 * Its Source picks Market by default, or Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class FavoritesFeature : Feature<FavoritesFeature> {
    Enabled,
    Disabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Enabled
    override val description: String = "Enable favorites in whole application"

    enum class Source : Feature<Source> {
        Local, Market;
        override val defaultOption get() = Market
    }
}
