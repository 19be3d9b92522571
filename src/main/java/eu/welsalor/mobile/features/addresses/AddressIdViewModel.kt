package eu.welsalor.mobile.features.addresses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.domain.model.address.AddressId

class AddressIdViewModel : ViewModel() {
    private val mutableAddressId = MutableLiveData<AddressId>()

    /**
     * This is a read-only view, so outside code can only change the value through setAddressId.
     */
    val addressId: LiveData<AddressId> = mutableAddressId

    fun setAddressId(addressId: Int) {
        mutableAddressId.value = AddressId(addressId)
    }
}
