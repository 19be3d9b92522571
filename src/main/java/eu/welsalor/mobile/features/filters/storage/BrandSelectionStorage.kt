/*
 * Keeps the last brands picked in filters, per market, in memory and in SharedPreferences. Both
 * public methods read the current market id on each call and get that market's RecentItemsBuffer,
 * which is loaded from preferences on first use. They then read from that buffer or merge into it.
 * A save writes the merged list back as comma-separated ids only when the merge changed it.
 */
package eu.welsalor.mobile.features.filters.storage

import android.content.SharedPreferences
import eu.welsalor.mobile.domain.model.ixlera.BrandId
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketId

class BrandSelectionStorage(
    private val sharedPreferences: SharedPreferences,
    private val getMarketConfigId: GetMarketId,
) {

    /**
     * Per-market buffers keyed by market id; once a market's buffer exists, its preferences are
     * not read again.
     */
    private val brandsByMarket = mutableMapOf<String, RecentItemsBuffer<BrandId>>()

    // Lazily creates the per-market buffer and seeds it from the stored preferences.
    private fun brandCacheFor(marketConfigId: String): RecentItemsBuffer<BrandId> =
        brandsByMarket.getOrPut(marketConfigId) {
            RecentItemsBuffer<BrandId>(MAX_SAVED_BRANDS).apply {
                mergeItems(loadLastSelected(marketConfigId))
            }
        }

    /**
     * Each market gets its own preference key, e.g. market id 7 gives LAST_SELECTED_BRANDS_KEY_7.
     */
    private fun prefsKeyFor(marketConfigId: String): String =
        "${LAST_SELECTED_BRANDS_KEY}_$marketConfigId"

    // Reads the comma-separated brand ids, skipping entries that are not numbers.
    private fun loadLastSelected(marketConfigId: String): List<BrandId> {
        val key = prefsKeyFor(marketConfigId)
        return (sharedPreferences.getString(key, null) ?: "").split(',').mapNotNull {
            val number = try {
                it.trim().toInt()
            } catch (_: NumberFormatException) {
                return@mapNotNull null
            }
            BrandId(number)
        }
    }

    fun saveLastSelected(lastSelected: List<BrandId>) {
        val marketConfigId = getMarketConfigId.marketId
        val selected = brandCacheFor(marketConfigId)
        selected.mergeItems(lastSelected)
            .also { hasChanged ->
                if (!hasChanged) return@saveLastSelected
            }
            .let {
                selected.getItems()
                    .joinToString(",") { it.value.toString() }
                    .let { value ->
                        sharedPreferences
                            .edit()
                            .putString(prefsKeyFor(marketConfigId), value)
                            .apply()
                    }
            }
    }

    fun getLastSelected(): List<BrandId> {
        val marketId = getMarketConfigId.marketId
        return brandCacheFor(marketId).getItems()
    }

    companion object {
        private const val MAX_SAVED_BRANDS = 6
        private const val LAST_SELECTED_BRANDS_KEY = "LAST_SELECTED_BRANDS_KEY"
    }
}
