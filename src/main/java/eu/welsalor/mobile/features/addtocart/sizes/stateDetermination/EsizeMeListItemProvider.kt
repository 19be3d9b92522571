/*
 * Builds the EsizeMe entries for the size list from an optional scan, the session's login state
 * and an enabled flag that callers switch with setEnabled. While disabled it yields an empty list.
 */
package eu.welsalor.mobile.features.addtocart.sizes.stateDetermination

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.features.addtocart.sizes.esizeme.EsizeMeListItem
import javax.inject.Inject

class EsizeMeListItemProvider @Inject constructor(
    private val loginStore: SessionStore
) {

    /**
     * Starts false, so buildListItems returns nothing until setEnabled(true) is called.
     */
    private var enabled: Boolean = false

    fun buildListItems(scan: EsizeMeScan?): List<EsizeMeListItem> {
        // A logged-out user with a scan, or a logged-in user without one, falls through to the
        // banner when enabled.
        return if (isLoggedIn() && enabled && scan != null) {
            listOf(
                EsizeMeListItem.ChangeEsizeMeScan(scan),
                EsizeMeListItem.SelectedEsizeMeScan(scan)
            )
        } else if (enabled) {
            listOf(EsizeMeListItem.EsizeMeBanner)
        } else {
            emptyList()
        }
    }

    fun setEnabled(isEnabled: Boolean) {
        this.enabled = isEnabled
    }

    private fun isLoggedIn() = loginStore.isLoggedIn()
}
