/*
 * Stores the cart onboarding flag in shared preferences under a single key. The flag reads true
 * until setEnabled first writes a value, and edit's default applies each write asynchronously
 * rather than committing it.
 */
package eu.welsalor.mobile.data.cart

import android.content.SharedPreferences
import androidx.core.content.edit
import eu.welsalor.mobile.domain.data.cart.CartFlagStore

public class CartOnboardingPreferences(
    private val sharedPreferences: SharedPreferences,
) : CartFlagStore {

    override fun setEnabled(value: Boolean) {
        sharedPreferences.edit {
            putBoolean(PREF_SHOW_CART_ONBOARDING, value)
        }
    }

    override fun isEnabled(): Boolean {
        return sharedPreferences.getBoolean(PREF_SHOW_CART_ONBOARDING, true)
    }

    private companion object {
        private const val PREF_SHOW_CART_ONBOARDING = "PREF_SHOW_CART_ONBOARDING"
    }
}
