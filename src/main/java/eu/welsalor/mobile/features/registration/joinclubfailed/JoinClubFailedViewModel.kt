/*
 * Exposes the club header image as a StateFlow for the failure screen.
 */
package eu.welsalor.mobile.features.registration.joinclubfailed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.usecase.registration.ObserveClubHeaderImage
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class JoinClubFailedViewModel(
    observeClubHeaderImage: ObserveClubHeaderImage,
) : ViewModel() {
    /**
     * Eagerly collects from the moment the view model is created until viewModelScope ends, and
     * null is held until the first emission.
     */
    val clubHeaderImage: StateFlow<Url?> = observeClubHeaderImage().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )
}
