/*
 * Turns the repository's availability flow into LiveData of returns variants for the fragment, and
 * forwards form-open requests to the navigation use case. Through asLiveData, the flow is
 * collected only while the LiveData has observers.
 */
package eu.welsalor.mobile.features.clubandprofile.returns

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebReturnsFormScreen
import eu.welsalor.mobile.physicalstores.availability.AvailabilityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class ReturnsViewModel @Inject constructor(
    private val openWebReturnsForm: OpenWebReturnsFormScreen,
    physicalStoresAvailabilitySource: AvailabilityRepository
) : ViewModel() {

    /**
     * Built once at construction, so every read of returnsVariant gives the same LiveData, and
     * observers share its latest value.
     */
    private val variantObservable = physicalStoresAvailabilitySource
        .observeAvailability()
        .map { value -> ReturnsInfoVariant.fromAvailability(value) }
        .asLiveData()

    val returnsVariant: LiveData<ReturnsInfoVariant>
        get() {
            return variantObservable
        }

    fun openReturnsForm() {
        openWebReturnsForm.open()
    }
}
