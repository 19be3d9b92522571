/*
 * Keeps the address fields in a shared AddressForm and republishes the form's overall validity
 * through the inherited valid LiveData after every field change. Each validate method first stores
 * the value through its setter, which recomputes validity, and then runs that field's validator to
 * publish a per-field result. Post code and city are not validated here; they arrive together as a
 * PostCodeWithCityValidationResult. reportStreetResult lets a caller push an outside street result
 * and forces valid to false.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.HouseAddress
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.address.AddressForm
import eu.welsalor.mobile.forms.address.ApartmentNumberValidator
import eu.welsalor.mobile.forms.address.HouseNumberValidator
import eu.welsalor.mobile.forms.address.StreetValidator
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeWithCityValidationResult

class AddressFormViewModel(
  private val validateStreet: StreetValidator,
  private val validateHouseNumber: HouseNumberValidator,
  private val validateApartmentNumber: ApartmentNumberValidator,
  private val addressForm: AddressForm
) : FormViewModel() {

  private val mutableStreetResult = MutableLiveData<ValidationResult>()
  val streetResult: LiveData<ValidationResult> = mutableStreetResult

  private val mutableHouseNumberResult = MutableLiveData<ValidationResult>()
  val houseNumberResult: LiveData<ValidationResult> = mutableHouseNumberResult

  private val mutableApartmentResult = MutableLiveData<ValidationResult>()
  val apartmentResult: LiveData<ValidationResult> = mutableApartmentResult

  /**
   * Mirrors addressForm.isValid, so each setter must call this after writing its field or valid
   * goes stale.
   */
  private fun publishValidity() {
    mutableValid.value = addressForm.isValid
  }

  fun setApartmentNumber(value: String) {
    addressForm.apartmentNumber = value
    publishValidity()
  }

  /**
   * Overrides the computed validity with false; the next setter call recomputes it from the form.
   */
  fun reportStreetResult(value: ValidationResult){
    mutableValid.value = false
    mutableStreetResult.value = value
  }

  fun getAddress(): HouseAddress = addressForm.toHouseAddress()
  fun getRawAddress(): HouseAddress? = addressForm.toHouseAddressIfValid()

  fun setHouseNumber(value: String) {
    addressForm.houseNumber = value
    publishValidity()
  }

  /**
   * Any result other than Valid clears both post code and city, so an earlier valid pair is not
   * kept after the post code changes.
   */
  fun applyPostCodeResult(result: PostCodeWithCityValidationResult) {
    if (result is PostCodeWithCityValidationResult.Valid) {
      addressForm.postCode = result.postCode
      addressForm.city = result.city
    } else {
      addressForm.postCode = PostCode("")
      addressForm.city = City("")
    }
    publishValidity()
  }

  fun setShouldValidate(shouldValidate: Boolean) {
    addressForm.setShouldValidate(shouldValidate)
  }

  fun setStreet(value: String) {
    addressForm.street = value
    publishValidity()
  }

  /**
   * The form and valid are updated before the field result is published, matching the other two
   * validate methods.
   */
  fun validateApartmentNumber(value: String) {
    setApartmentNumber(value)

    mutableApartmentResult.value = validateApartmentNumber.validate(value)
  }

  fun validateHouseNumber(value: String) {
    setHouseNumber(value)

    mutableHouseNumberResult.value = validateHouseNumber.validate(value)
  }

  fun validateStreet(value: String) {
    setStreet(value)

    mutableStreetResult.value = validateStreet.validate(value)
  }
}
