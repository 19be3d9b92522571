package eu.welsalor.mobile.features.addresses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.domain.model.account.CompleteAccount
import eu.welsalor.mobile.domain.model.address.AddressId

class AddressIdViewModel : ViewModel() {
    private val mutableAddressId = MutableLiveData<AddressId>()

    /**
     * This is a read-only view, so outside code can only change the value through setAddressId,
     * loadAddress or onAccountUpdated.
     */
    val addressId: LiveData<AddressId> = mutableAddressId

    fun setAddressId(addressId: Int) {
        mutableAddressId.value = AddressId(addressId)
    }

    fun loadAddress(addressId: AddressId) {
        mutableAddressId.value = addressId
    }

    /**
     * A saved account sets its address id, so screens observing addressId reload; null is ignored.
     */
    fun onAccountUpdated(account: CompleteAccount?) {
        account?.let { loadAddress(it.id) }
    }
}
