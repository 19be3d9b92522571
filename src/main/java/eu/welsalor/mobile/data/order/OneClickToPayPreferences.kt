/*
 * Stores the order session as a single boolean in SharedPreferences.
 */
package eu.welsalor.mobile.data.order

import android.content.SharedPreferences
import androidx.core.content.edit
import eu.welsalor.mobile.domain.data.order.OrderSession

class OneClickToPayPreferences(
    private val sharedPreferences: SharedPreferences
) : OrderSession {

    /**
     * Returns false when the key was never written.
     */
    override fun hasActiveOrder(): Boolean = sharedPreferences.getBoolean(
        "PREF_IS_FIRST_ONE_CLICK_TO_PAY_PROCESS", false
    )

    override fun clearOrder() {
        // commit = true writes synchronously, so the value is stored before clearOrder returns.
        sharedPreferences.edit(commit = true) {
            putBoolean("PREF_IS_FIRST_ONE_CLICK_TO_PAY_PROCESS", true)
        }
    }
}
