/*
 * Counts promotion checks in SharedPreferences and decides from the stored count whether to show a
 * promotion.
 */
package eu.welsalor.mobile.domain.usecase

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Preference key for the count, which defaults to 0 when absent.
 */
private const val PREF_USER_SAW_PROMOTIONS_COUNT = "PREF_USER_SAW_PROMOTIONS_COUNT"

class PromotionCounter(
    private val sharedPreferences: SharedPreferences,
) {

    private fun readCounter(): Int = sharedPreferences.getInt(PREF_USER_SAW_PROMOTIONS_COUNT, 0)

    // Promotion is shown on every third visit.
    private fun isShowInterval(counter: Int) = counter % 3 == 0

    private fun saveCounter(counter: Int) {
        // With commit = true the write is synchronous, so the next read sees the new value.
        sharedPreferences.edit(commit = true) { putInt(PREF_USER_SAW_PROMOTIONS_COUNT, counter) }
    }

    /**
     * Increments before deciding: a stored value of 2 becomes 3, which is saved, and the call
     * returns true, while the very first call saves 1 and returns false.
     */
    fun shouldShowPromotion(): Boolean {
        val count = readCounter().plus(1)
        saveCounter(count)
        return isShowInterval(count)
    }
}
