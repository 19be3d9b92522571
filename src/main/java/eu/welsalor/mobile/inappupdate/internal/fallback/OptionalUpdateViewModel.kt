/*
 * ViewModel for the optional update dialog, where launchStore() delegates to
 * storeLauncher.openAppPage(). The nested factory supplies instances through the injected
 * Provider, so the fragment's viewModels delegate gets a StoreLauncher from dependency injection.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback

import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.libraries.storelauncher.StoreLauncher
import eu.welsalor.mobile.utils.android.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

internal class OptionalUpdateViewModel(private val storeLauncher: StoreLauncher) : ViewModel() {

    fun launchStore() {
        storeLauncher.openAppPage()
    }

    class OptionalUpdateViewModelFactory @Inject constructor(
        viewModelProvider: Provider<OptionalUpdateViewModel>
    ) :
        ProviderViewModelFactory<OptionalUpdateViewModel>(viewModelProvider)
}
