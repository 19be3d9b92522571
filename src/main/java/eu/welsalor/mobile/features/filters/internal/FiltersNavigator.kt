/*
 * Opens the EsizeMe add-scan flow by calling the use case with the EsizeMe screen type. The call
 * runs in the activity's lifecycle scope, so it is cancelled when the activity is destroyed.
 */
package eu.welsalor.mobile.features.filters.internal

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeAddScan
import eu.welsalor.mobile.tracking.ScreenType
import kotlinx.coroutines.launch

internal class FiltersNavigator(
    private val activity: FragmentActivity,
    private val openEsizeMeAddScan: OpenEsizeMeAddScan
) {

    fun addEsizeMeScan() {
        activity.lifecycleScope.launch {
            openEsizeMeAddScan(ScreenType.EsizeMe)
        }
    }
}
