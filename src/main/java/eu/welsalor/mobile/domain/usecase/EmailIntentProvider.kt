/*
 * Returns a new ACTION_SENDTO intent with no data or extras set.
 */
package eu.welsalor.mobile.domain.usecase

import android.content.Intent

class EmailIntentProvider {
    fun createEmailIntent(): Intent {
        return Intent(Intent.ACTION_SENDTO)
    }
}
