/*
 * ViewModel behind the mandatory update screen, whose only action delegates to
 * storeLauncher.openAppPage(). The nested factory builds instances through the injected Provider,
 * so the StoreLauncher comes from dependency injection rather than from the screen.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback

import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.libraries.storelauncher.StoreLauncher
import eu.welsalor.mobile.utils.android.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class MandatoryUpdateViewModel(private val storeLauncher: StoreLauncher) : ViewModel() {

    fun launchStore() {
        storeLauncher.openAppPage()
    }

    class MandatoryUpdateViewModelFactory @Inject constructor(
        viewModelProvider: Provider<MandatoryUpdateViewModel>
    ) :
        ProviderViewModelFactory<MandatoryUpdateViewModel>(viewModelProvider)
}
