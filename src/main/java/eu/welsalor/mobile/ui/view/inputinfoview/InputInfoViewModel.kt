/*
 * Holds the visibility flag for InputInfoView, starting at false, and exposes it read-only as
 * LiveData.
 */
package eu.welsalor.mobile.ui.view.inputinfoview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class InputInfoViewModel : ViewModel() {

    private val mutableVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val visible: LiveData<Boolean> = mutableVisible


    /**
     * Writes only when the card is visible, so observers get no extra false update.
     */
    private fun hideIfVisible() {
        if (visible.value!!) {
            mutableVisible.value = false
        }
    }

    fun onFocusLost() {
        hideIfVisible()
    }

    fun toggleVisible() {
        // Flips the flag; for example, false becomes true and shows the card.
        mutableVisible.value = !visible.value!!
    }
}
