/*
 * Signals taps through a Unit LiveData. Each setValue notifies active observers, and a newly
 * attached observer receives the latest value.
 */
package eu.welsalor.mobile.ui.view.dateedittext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class DateEditTextViewModel : ViewModel() {

    private val clickEvents: MutableLiveData<Unit> = MutableLiveData<Unit>()
    val clickEvent: LiveData<Unit> = clickEvents

    fun emitClick() {
        clickEvents.value = Unit
    }
}
