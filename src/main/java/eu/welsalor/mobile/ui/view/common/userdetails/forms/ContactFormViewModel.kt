/*
 * Holds email and phone input in a shared ContactForm and recomputes valid after each change,
 * passing the emptyPhoneNumberAllowed flag read from SavedStateHandle at construction.
 * validateEmail and validatePhoneNumber always store the value, but they publish a per-field
 * result only when validateImmediately is true, so the screen can defer error messages. Phone
 * format changes reach the UI two ways: phoneFormatChanges from the observed use case, and
 * phoneFormatEvent fired on demand through emitPhoneFormatEvent.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.usecase.ObservePhoneFormatChanges
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.contact.ContactForm
import eu.welsalor.mobile.forms.email.EmailValidator
import eu.welsalor.mobile.forms.phoneNumber.OptionalPhoneNumberFormValidator
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberForm
import eu.welsalor.mobile.utils.android.livedata.SingleLiveEvent
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

class ContactFormViewModel(
  observePhoneFormatChanges: ObservePhoneFormatChanges,
  private val validateOptionalPhoneNumberForm: OptionalPhoneNumberFormValidator,
  private val contactForm: ContactForm,
  private val validateEmailAddress: EmailValidator,
  savedStateHandle: SavedStateHandle
) : FormViewModel() {

  /**
   * Read once at construction; a missing entry means empty phone numbers are not allowed.
   */
  private val emptyPhoneNumberAllowed = savedStateHandle.isEmptyPhoneNumberAllowed()

  private val mutablePhoneResult = MutableLiveData<ValidationResult>()
  val phoneResult: LiveData<ValidationResult> = mutablePhoneResult

  private val mutableEmailResult = MutableLiveData<ValidationResult>()
  val emailResult: LiveData<ValidationResult> = mutableEmailResult

  private val mutablePhoneFormatEvent = SingleLiveEvent<Unit> ()
  val phoneFormatEvent: LiveData<Unit> = mutablePhoneFormatEvent

  // Skips the first emission so only later format changes are reported.
  val phoneFormatChanges: LiveData<Unit> = observePhoneFormatChanges.observe()
    .map { }
    .drop(1)
    .asLiveData()

  private fun publishValidity() {
    mutableValid.value = contactForm.isValid(emptyPhoneNumberAllowed)
  }

  fun setEmail(value: String) {
    contactForm.email = value
    publishValidity()
  }

  /**
   * Forces valid to false alongside the outside phone result; the next setter recomputes it from
   * contactForm.
   */
  fun reportPhoneResult(value: ValidationResult) {
    mutableValid.value = false
    mutablePhoneResult.value = value
  }

  fun getContact(): Contact = contactForm.toContact()

  fun getContactWithEmptyOption(): Contact? = contactForm.toValidContact(emptyPhoneNumberAllowed)

  fun emitPhoneFormatEvent() {
    mutablePhoneFormatEvent.value = Unit
  }

  fun setPhoneNumber(value: PhoneNumberForm) {
    contactForm.phoneNumberForm = value
    publishValidity()
  }

  fun validateEmail(value: String, validateImmediately: Boolean) {
    setEmail(value)

    if (validateImmediately) {
      mutableEmailResult.value = validateEmailAddress.validate(value)
    }
  }

  /**
   * With validateImmediately false, the form still changes and valid is recomputed; only
   * phoneResult keeps its previous value.
   */
  fun validatePhoneNumber(value: PhoneNumberForm, validateImmediately: Boolean) {
    setPhoneNumber(value)

    if (validateImmediately) {
      mutablePhoneResult.value = validateOptionalPhoneNumberForm.validate(value, emptyPhoneNumberAllowed)
    }
  }
}
