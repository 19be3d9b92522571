/*
 * Vertical compound view with a password field and a repeat field that forwards typing and focus
 * loss to a PasswordsPresenter and turns its results into a title, hints and errors. The init
 * block reads two hint strings from XML attributes, falling back to translation resources, then
 * wires the input listeners. Those listeners use the lateinit presenter, so it must be assigned
 * before any text or focus change in the fields. Callers then call observeValidationResults with a
 * lifecycle owner. One observer forwards each result with both texts, and the other updates the
 * title and the repeat field's error.
 */
package eu.welsalor.mobile.ui.view.passwordsview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import eu.welsalor.mobile.forms.passwords.PasswordError
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.passwordsview.databinding.PasswordsViewBinding
import eu.welsalor.mobile.utils.view.addAfterTextChangedListener
import eu.welsalor.mobile.utils.view.clearError
import eu.welsalor.mobile.utils.view.clearFocusAfterActionDone
import eu.welsalor.mobile.utils.view.getTextString
import eu.welsalor.mobile.utils.view.common.getViewString

class PasswordsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PasswordsViewBase(context, attrs, defStyleAttr) {

    private val binding = PasswordsViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private lateinit var passwordHint: String
    private lateinit var repeatedPasswordHint: String

    /**
     * Assigned from outside after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: PasswordsPresenter

    init {
        orientation = VERTICAL

        context.obtainStyledAttributes(
            attrs,
            R.styleable.PasswordsView,
            defStyleAttr,
            0
        ).apply {
            passwordHint = resolveStringAttribute(
                this,
                R.styleable.PasswordsView_passwordHint,
                TranslationStrings.passwordHint
            )

            repeatedPasswordHint = resolveStringAttribute(
                this,
                R.styleable.PasswordsView_repeatedPasswordHint,
                TranslationStrings.repeatPasswordHint
            )
            // Returns the TypedArray to the pool, so both hints must be read before this line.
            recycle()
        }

        // Runs only after both lateinit hints are set above; applying them earlier would throw.
        applyHints()
        bindInputListeners()
    }

    fun showError(errorMessage: String) {
        // Sets the error on the repeat field's layout, the same layout the observer clears for
        // empty or correct results.
        binding.newPasswordLayout.error = errorMessage
    }

    fun revalidate() {
        presenter.revalidate()
    }

    fun observeValidationResults(
        lifecycleOwner: LifecycleOwner,
        onValidationResultChanged: ((PasswordError, String, String) -> Unit)?
    ) {
        observeValidation(lifecycleOwner, onValidationResultChanged)
    }

    /**
     * A parent layout does not pass its enabled state to its children, so both inputs are set
     * explicitly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.currentPasswordInput.isEnabled = enabled
        binding.newPasswordInput.isEnabled = enabled
    }

    private fun setOnPasswordChangedListener(callback: (String) -> Unit) {
        setOnTextChangedListener(binding.currentPasswordInput, callback)
    }

    private fun setOnRepeatPasswordChangedListener(callback: (String) -> Unit) {
        setOnTextChangedListener(binding.newPasswordInput, callback)
    }

    private fun setOnTextChangedListener(
        editText: EditText,
        callback: (String) -> Unit
    ) {
        // Reads the text from the field when the listener fires, so the callback gets the text
        // after the edit.
        editText.addAfterTextChangedListener {
            callback(editText.getTextString())
        }
    }

    private fun clearRepeatPasswordLayoutError() {
        binding.newPasswordLayout.clearError()
    }

    private fun configureRepeatPasswordField() {
        binding.newPasswordInput.clearFocusAfterActionDone()
    }

    private fun hideExternalPasswordHint() {
        binding.titleView.isVisible = false
    }

    private fun resolveStringAttribute(
        typedArray: TypedArray,
        styleableString: Int,
        defaultString: Int
    ): String {
        // For example, without a passwordHint attribute the resource id
        // TranslationStrings.passwordHint is resolved; with one, its resource id is used instead.
        return getViewString(
            if (typedArray.hasValue(styleableString)) {
                typedArray.getResourceId(styleableString, 0)
            } else {
                defaultString
            }
        )
    }

    private fun applyHints() {
        binding.currentPasswordLayout.hint = passwordHint
        binding.newPasswordLayout.hint = repeatedPasswordHint
    }

    /**
     * Typing in the first field validates only once the repeat field has text, while the other
     * three events always validate.
     */
    private fun bindInputListeners() {
        setOnPasswordChangedListener { presenter.onPasswordChanged(it) }
        setOnRepeatPasswordChangedListener { presenter.onRepeatPasswordChanged(it) }
        setOnPasswordFocusLostListener { presenter.onPasswordFocusLost(it) }
        setOnRepeatPasswordFocusLostListener { presenter.onRepeatPasswordFocusLost(it) }
        configureRepeatPasswordField()
    }

    private fun setOnPasswordFocusLostListener(callback: (String) -> Unit) {
        setOnFocusLostListener(binding.currentPasswordInput, callback)
    }

    private fun setOnRepeatPasswordFocusLostListener(callback: (String) -> Unit) {
        setOnFocusLostListener(binding.newPasswordInput, callback)
    }

    private fun observeValidation(
        lifecycleOwner: LifecycleOwner,
        onValidationResultChanged: ((PasswordError, String, String) -> Unit)?
    ) {
        // Both texts are read from the fields at delivery time, not from the presenter; with a
        // null callback this observer does nothing.
        presenter.getResult().observe(lifecycleOwner) {
            onValidationResultChanged?.invoke(
                it,
                binding.currentPasswordInput.getTextString(),
                binding.newPasswordInput.getTextString()
            )
        }
        // Updates the hint and the error of the repeated password for every result
        presenter.getResult().observe(lifecycleOwner) { error ->
            hideExternalPasswordHint()
            // PasswordsDoNotMatch and PasswordsServerError set the repeat layout's error, while
            // PasswordsEmpty and PasswordsCorrect clear it.
            when (error) {
                is PasswordError.PasswordsEmpty -> {
                    showExternalPasswordHint()
                    clearRepeatPasswordLayoutError()
                }

                is PasswordError.PasswordsDoNotMatch -> {
                    showError(this.getViewString(TranslationStrings.passwordsDoNotMatch))
                }

                is PasswordError.PasswordsCorrect -> {
                    clearRepeatPasswordLayoutError()
                }

                is PasswordError.PasswordsServerError -> {
                    showError(error.passwordsErrorMessage)
                }
            }
        }
    }

    private fun setOnFocusLostListener(editText: EditText, callback: (String) -> Unit) {
        // A field holds one focus listener, so this replaces any earlier one on the same field.
        editText.setOnFocusChangeListener { view, hasFocus ->
            notifyOnFocusLost(callback, editText, view, hasFocus)
        }
    }

    private fun notifyOnFocusLost(
        callback: (String) -> Unit,
        editText: EditText,
        view: View,
        hasFocus: Boolean
    ) {
        // Gaining focus is ignored; on losing focus the text is read from editText, and the view
        // argument is not used.
        if (!hasFocus) {
            callback(editText.getTextString())
        }
    }

    private fun showExternalPasswordHint() {
        binding.titleView.isVisible = true
    }
}
