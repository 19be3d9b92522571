/*
 * Holds the maintenance screen logic. Back handling picks how much to close from the current alert
 * level. Retry refreshes the state and publishes a loading flag around the refresh.
 */
package eu.welsalor.mobile.maintenance.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.marketconfig.AlertLevel
import eu.welsalor.mobile.maintenance.MaintenanceState
import eu.welsalor.mobile.utils.android.viewmodel.ProviderViewModelFactory
import eu.welsalor.mobile.utils.kotlin.exhaustive
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

internal class MaintenanceViewModel @Inject constructor(
    private val maintenanceState: MaintenanceState,
    private val screensCloser: ScreensCloser
) : ViewModel() {

    /**
     * Holds no value until the first retry, so the button's loading state stays as laid out until
     * then.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    fun onBackPressed() {
        // During an Outage, back closes all screens; for Warning or None, it closes only the
        // container.
        return when (maintenanceState.value) {
            AlertLevel.Outage -> screensCloser.closeAll()
            AlertLevel.Warning -> screensCloser.closeContainer()
            AlertLevel.None -> screensCloser.closeContainer()
        }.exhaustive
    }

    fun onTryAgainClicked() {
        viewModelScope.launch {
            mutableLoading.value = true
            // Suspends until the refresh returns, so the flag stays true for the whole refresh.
            maintenanceState.refresh()
            mutableLoading.value = false
        }
    }

    /**
     * Lets the fragment's viewModels delegate build this view model from the injected provider.
     */
    class Factory @Inject constructor(
        viewModelProvider: Provider<MaintenanceViewModel>
    ) : ProviderViewModelFactory<MaintenanceViewModel>(viewModelProvider)
}
