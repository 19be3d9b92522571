/*
 * Groups a market's label, icon URL and configuration into one parcelable value.
 */
package eu.welsalor.mobile.domain.model.marketconfig

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.common.Url
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Market(
    val label: MarketLabel,
    val iconUrl: Url,
    val config: MarketConfig,
) : Parcelable {
    /**
     * Read from config on each access and has no backing field, so it is not parcelled.
     */
    public val locale: Locale get() = config.getLocale()
}
