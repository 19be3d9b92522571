/*
 * Backs a scan picker. initialize fetches the scan history and publishes it as choice items,
 * flagging the one that matches the given id. onItemChosen records a pick in the selection holder
 * and then emits its id. Both run in viewModelScope coroutines.
 */
package eu.welsalor.mobile.esizeme.scanchoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeSelectionHolder
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.utils.android.livedata.SingleLiveEvent
import eu.welsalor.mobile.utils.android.viewmodel.ProviderViewModelFactory

import javax.inject.Provider

import kotlinx.coroutines.launch

class ScanChoiceViewModel(
    private val esizeMeScanRepository: EsizeMeAccountScans,
    private val scanSelectionCache: EsizeMeSelectionHolder,
) : ViewModel() {

    private val scanChoicesData = MutableLiveData<List<ScanChoiceItem>>()

    private val selectedScanIdEvent = SingleLiveEvent<ScanId>()
    val selectedScanId: LiveData<ScanId>
        get() = selectedScanIdEvent

    val scanChoices: LiveData<List<ScanChoiceItem>>
        get() = scanChoicesData

    fun initialize(chosenId: ScanId) {
        viewModelScope.launch {
            val scans = esizeMeScanRepository.getScanHistory().scans

            // Every scan whose id equals chosenId is flagged, so if none matches, the list shows
            // nothing chosen.
            scanChoicesData.postValue(scans.map { scan -> scan.toChoiceItem(scan.scanId == chosenId) })
        }
    }

    fun onItemChosen(scanId: ScanId) {
        viewModelScope.launch {
            // The pick is stored before the event is set, so observers of selectedScanId find the
            // holder already updated.
            scanSelectionCache.setSelection(scanId)
            selectedScanIdEvent.setValue(scanId)
        }
    }

    class Factory(provider: Provider<ScanChoiceViewModel>) : ProviderViewModelFactory<ScanChoiceViewModel>(provider)
}
