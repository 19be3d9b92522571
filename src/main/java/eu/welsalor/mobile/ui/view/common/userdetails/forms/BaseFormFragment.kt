/*
 * Base fragment for one form that passes its view model's valid LiveData to an optional listener
 * set by the host. Subclasses supply the view model and implement setupViews and setupListeners,
 * which run after the observer is attached in onViewCreated. bindEditText reports each text
 * change, but reports focus loss only while the fragment is visible.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import eu.welsalor.mobile.ui.view.userdataedittext.UserDataEditText
import eu.welsalor.mobile.utils.view.addAfterTextChangedListener

abstract class BaseFormFragment(@LayoutRes layoutResId: Int) : Fragment(layoutResId) {

    protected abstract val viewModel: FormViewModel
    private var formValidatedCallback: ((Boolean) -> Unit)? = null
    companion object {
        private fun handleFocusLost(
            fragment: BaseFormFragment,
            onFocusLost: () -> Unit,
            view: View,
            hasFocus: Boolean
        ) {
            // Focus changes while the fragment is hidden or detached are ignored, so leaving a
            // field of a hidden form does not call onFocusLost.
            if (!hasFocus && fragment.isVisible) onFocusLost()
        }

        fun dispatchFormValidation(fragment: BaseFormFragment, isFormValid: Boolean) {
            fragment.notifyFormValidated(isFormValid)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFormValidity()
        setupViews()
        setupListeners()
    }
    protected abstract fun setupViews()
    protected abstract fun setupListeners()

    private fun observeFormValidity() {
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        viewModel.valid.observe(viewLifecycleOwner) { isFormValid ->
            dispatchFormValidation(this, isFormValid)
        }
    }

    private fun notifyFormValidated(isFormValid: Boolean) {
        // Results that arrive before setFormValidatedListener is called are dropped, not stored
        // for later.
        formValidatedCallback?.invoke(isFormValid)
    }

    protected fun UserDataEditText.bindValidatedText(validate: (String) -> Unit) {
        // Reassigns the current text through UserDataEditText's own setter, then validates that
        // text once without waiting for an edit.
        text = text
        validate(text.toString())
    }

    fun setFormValidatedListener(onFormValidated: (Boolean) -> Unit) {
        formValidatedCallback = onFormValidated
    }

    protected fun EditText.bindEditText(onTextChanged: (String) -> Unit, onFocusLost: () -> Unit) {
        addAfterTextChangedListener(onTextChanged)
        setOnFocusChangeListener { view, hasFocus ->
            handleFocusLost(this@BaseFormFragment, onFocusLost, view, hasFocus)
        }
    }

}
