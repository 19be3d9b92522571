/*
 * Reads the stored legal acceptance date from SharedPreferences and reports it as a
 * LegalAcceptanceState.
 */
package eu.welsalor.mobile.data.legal

import android.content.SharedPreferences
import eu.welsalor.mobile.domain.data.legal.LegalInfoProvider
import eu.welsalor.mobile.domain.model.legal.LegalAcceptanceState
import org.threeten.bp.ZoneOffset
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class ConsentDateStore(
    private val sharedPreferences: SharedPreferences,
) : LegalInfoProvider {

    override fun getLegalInfo(): LegalAcceptanceState {
        // A missing "date" key and a string that fails to parse both yield None, so callers never
        // see an exception.
        return sharedPreferences.getString("date", null)?.let { dateString ->
            parseDate(dateString)
        }?.let { date ->
            LegalAcceptanceState.Date(date)
        } ?: LegalAcceptanceState.None
    }

    private fun parseDate(date: String): LocalDateTime? = try {
        LocalDateTime.parse(date,
            formatter)
    } catch (e: Exception) {
        // Any parse error is swallowed here and turned into null.
        null
    }

    companion object ConsentDateStoreCompanion {
        private val formatter = DateTimeFormatter.ISO_DATE_TIME.withZone(
            ZoneOffset.UTC)
    }
}
