/*
 * Persists the market config as JSON in SharedPreferences through a Moshi adapter for the store
 * entity, and rebuilds MarketConfig from it on each read. toMarketInfo writes the JSON together
 * with a saved-once flag. refresh removes only the JSON, so afterwards hasConfig stays true while
 * isLoaded and getCachedConfig report nothing. configFlow follows the JSON key.
 */
package eu.welsalor.mobile.data.marketconfig.internal

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.data.marketconfig.internal.model.MarketConfigStoreEntity
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.domain.model.marketconfig.NoMarketSetException
import eu.welsalor.mobile.domain.model.marketconfig.OperationResult
import eu.welsalor.mobile.utils.android.sharedprefs.observeKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Default implementation for the [MarketConfigStore] interface.
 *
 * Currently, it uses [SharedPreferences] to store the market configuration.
 */
class MarketConfigStoreImpl(
    private val preferences: SharedPreferences,
    moshi: Moshi,
) : MarketConfigStore {

    private val adapter = moshi.adapter(MarketConfigStoreEntity::class.java)

    private fun readStoredConfig(): MarketConfig? {
        val json = preferences.getString(PREF_MARKET_CONFIG_JSON, null)

        if (json != null) {
            return parseJson(json)
        }

        return null
    }

    private fun parseJson(json: String): MarketConfig? {
        // Malformed JSON makes fromJson throw; runCatching turns that, like a null parse result,
        // into a null config.
        return runCatching { adapter.fromJson(json) }
            .getOrNull()
            ?.toMarketConfig()
    }

    /**
     * Each access builds a new flow. Empty or unparsable values are dropped by mapNotNull instead
     * of being emitted.
     */
    private fun observePreferences(): Flow<MarketConfig> =
        preferences.observeKey(
            PREF_MARKET_CONFIG_JSON,
            "",
        )
            .mapNotNull { json -> parseJson(json) }

    override val configFlow: Flow<MarketConfig>
        get() = observePreferences()

    /**
     * Reads and parses the stored JSON on every access.
     */
    override val isLoaded: Boolean
        get() = readStoredConfig() != null

    override fun toMarketInfo(marketConfig: MarketConfig): OperationResult {
        // Store the market configuration in the preferences.

        val json = adapter.toJson(MarketConfigStoreEntity.fromMarketConfig(marketConfig))

        val editor = preferences.edit()
        editor.putString(PREF_MARKET_CONFIG_JSON, json)
        editor.putBoolean(PREF_HAS_CONFIG_EVER_BEEN_SAVED, true)
        // commit writes synchronously and returns its success, and both keys go in the same edit.
        return if (editor.commit()) OperationResult.Success else OperationResult.Failure
    }

    /**
     * refresh never clears this flag, so it stays true after the JSON is removed.
     */
    override fun hasConfig(): Boolean = preferences.getBoolean(PREF_HAS_CONFIG_EVER_BEEN_SAVED, false)

    override fun getCachedConfig(): MarketConfig? {

        return readStoredConfig()
    }

    override fun refresh() {

        // commit = true makes the removal synchronous before refresh returns.
        preferences.edit(commit = true) {
            remove(PREF_MARKET_CONFIG_JSON)
        }
    }

    /**
     * Throws when nothing is stored or when the stored JSON fails to parse.
     */
    override fun requireConfig(): MarketConfig =
        getCachedConfig() ?: throw NoMarketSetException()
}

private const val PREF_MARKET_CONFIG_JSON = "PREF_MARKET_CONFIG_JSON"
private const val PREF_HAS_CONFIG_EVER_BEEN_SAVED = "PREF_HAS_CONFIG_EVER_BEEN_SAVED"
