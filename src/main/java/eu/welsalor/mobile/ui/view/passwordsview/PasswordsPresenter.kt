/*
 * Keeps the latest text of a password field and its repeat field, checks the pair with the
 * injected validator and publishes each result through LiveData. Each input event stores its new
 * text before publishing, so every validation sees both current values.
 */
package eu.welsalor.mobile.ui.view.passwordsview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.welsalor.mobile.forms.passwords.PasswordError
import eu.welsalor.mobile.forms.passwords.PasswordValidator

class PasswordsPresenter(private val validatePasswords: PasswordValidator) {
    private var password = ""
    private var repeatPassword = ""
    private val mutableResult = MutableLiveData<PasswordError>()
    /**
     * Exposed only as read-only LiveData, so only this presenter can post results.
     */
    private val result: LiveData<PasswordError> = mutableResult

    private fun validate() = validatePasswords.validate(password, repeatPassword)

    fun getResult(): LiveData<PasswordError> = result

    fun onPasswordChanged(password: String) {
        this.password = password

        // Typing in the password is only validated once the repeated password has been entered
        if (repeatPassword.isNotEmpty()) {
            publishValidation()
        }
    }

    fun onPasswordFocusLost(password: String) {
        this.password = password
        publishValidation()
    }

    fun onRepeatPasswordChanged(password: String) {
        this.repeatPassword = password
        publishValidation()
    }

    fun onRepeatPasswordFocusLost(password: String) {
        this.repeatPassword = password
        publishValidation()
    }

    fun revalidate() {
        publishValidation()
    }

    private fun publishValidation() {
        // setValue must run on the main thread and notifies active observers on every call, even
        // when the result equals the previous one.
        mutableResult.value = validate()
    }
}
