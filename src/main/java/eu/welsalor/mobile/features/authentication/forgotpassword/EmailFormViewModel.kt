/*
 * Holds an email form's text and its validation results. initialize seeds a replayed email and its
 * first result, emailChanged validates each later edit, and markEmailSent makes the next empty
 * edit skip validation once.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.email.EmailValidator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class EmailFormViewModel(
    private val validator: EmailValidator,
) : ViewModel() {
    /**
     * replay = 1 lets a collector that subscribes after initialize still receive the seeded email.
     */
    private val emailStateMutable = MutableSharedFlow<String>(replay = 1)
    val emailState: Flow<String> = emailStateMutable

    /**
     * Has no replay, so a result emitted while nothing collects is dropped.
     */
    private val validationMutable = MutableSharedFlow<ValidationResult>()
    val validation: Flow<ValidationResult> = validationMutable

    fun emailChanged(email: String) = viewModelScope.launch {
        // The first empty value after the email was sent clears the flag
        // and is not validated.
        if (emailSent && email.isEmpty()) {
            emailSent = false
        } else {
            validationMutable.emit(validator.validate(email))
        }
    }

    /**
     * A null or blank initial email returns early, so neither flow emits.
     */
    fun initialize(initialEmail: String?) = viewModelScope.launch {
        initialEmail?.let {
            if (it.isBlank()) return@launch
        } ?: return@launch

        emailStateMutable.emit(initialEmail!!)
        validationMutable.emit(validator.validate(initialEmail))
    }

    // Set once the reminder has been sent; checked by emailChanged.
    private var emailSent: Boolean = false
    fun markEmailSent() {
        emailSent = true
    }
}
