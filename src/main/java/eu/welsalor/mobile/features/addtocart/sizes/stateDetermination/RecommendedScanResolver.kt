/*
 * Picks the scan that size recommendations should use. It does so only when the session is logged
 * in and setEnabled(true) has been called. Otherwise it returns null and skips the scan lookup.
 */
package eu.welsalor.mobile.features.addtocart.sizes.stateDetermination

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.esizeme.RecommendedSize
import eu.welsalor.mobile.esizeme.scancache.GetScanByIdOrLastSelectedScanOrDefault
import javax.inject.Inject

class RecommendedScanResolver @Inject constructor(
    private val loginStore: SessionStore,
    private val getScanByIdOrLastSelectedScanOrDefault: GetScanByIdOrLastSelectedScanOrDefault
) {

    /**
     * False until setEnabled(true), so resolveScan returns null by default.
     */
    private var enabled: Boolean = false

    suspend fun resolveScan(
        recommendedSize: RecommendedSize?,
        chosenScanId: ScanId?
    ): EsizeMeScan? = if (isLoggedIn() && enabled) {
        // The recommendation's own scan wins. Without a recommendation, the lookup gets the chosen
        // id, which may itself be null.
        recommendedSize?.scan ?: getScanByIdOrLastSelectedScanOrDefault.getScanOrDefault(chosenScanId)
    } else {
        null
    }

    fun setEnabled(isEnabled: Boolean) {
        this.enabled = isEnabled
    }

    private fun isLoggedIn() = loginStore.isLoggedIn()
}
