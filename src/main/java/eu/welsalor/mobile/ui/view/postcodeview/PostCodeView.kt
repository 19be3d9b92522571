/*
 * Wraps a text input that holds a post code. Every edit is passed through the current post code
 * mask, and when the masked value changes it is cached and handed to the registered listener.
 * setPostCodeMask must run before input means anything, because without a mask every value
 * collapses to an empty post code. The same field shows validation errors. Loading replaces the
 * end icon with a spinning indicator and clears any shown error.
 */
package eu.welsalor.mobile.ui.view.postcodeview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import com.google.android.material.textfield.TextInputLayout
import eu.welsalor.mobile.design.view.loading.createCircularIndicator
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.postCode.PostCodeValidationResult
import eu.welsalor.mobile.translations.TranslationIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.postcodeview.databinding.PostcodeViewBinding
import eu.welsalor.mobile.utils.formatter.postcode.PostCodeFormatter
import eu.welsalor.mobile.utils.view.applyMask
import eu.welsalor.mobile.utils.view.blockNextImeAction
import eu.welsalor.mobile.utils.view.common.getPluralString
import eu.welsalor.mobile.utils.view.common.getViewString

class PostCodeView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    private val binding: PostcodeViewBinding =
        PostcodeViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Last masked value; it starts empty and is compared with each edit so the listener fires only
     * on real changes.
     */
    private var postCode: PostCode = PostCode("")

    /**
     * Created on first use, so a view that never loads builds no indicator; a call to hideLoading
     * also triggers creation.
     */
    private val progressDrawableLazy =
        lazy { context.createCircularIndicator(sizeDp = 20f, thicknessDp = 2f) }

    private val progressDrawable: IndeterminateDrawable<CircularProgressIndicatorSpec>
        get() = progressDrawableLazy.value

    /**
     * Null until setPostCodeMask runs; while it is null, applyMask turns every post code into an
     * empty one.
     */
    private var postCodeMask: PostCodeMask? = null

    private var onPostCodeChangeListener: ((PostCode) -> Unit)? = null

    val textInputLayout: TextInputLayout
        get() = binding.postcodeLayout

    fun setEditingEnabled(value: Boolean) {
        binding.postcodeInput.isEnabled = value
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    /**
     * Forwards to the inner input, so focus events report the edit field rather than this layout.
     */
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener) {
        binding.postcodeInput.setOnFocusChangeListener(listener)
    }

    fun setOnPostCodeChangeListener(listener: (PostCode) -> Unit) {
        onPostCodeChangeListener = listener
    }

    init {
        binding.postcodeInput.blockNextImeAction()

        binding.postcodeInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs after every edit, including setText. The raw text is masked and compared
                // with the cached value, so the listener sees each distinct value once.
                override fun afterTextChanged(s: Editable?) {
                    val newValue = binding.postcodeInput.rawText.toPostCode()
                    if (postCode != newValue) {
                        postCode = newValue
                        onPostCodeChangeListener?.invoke(postCode)
                    }
                }
            },
        )
        // Copies the next-focus id this view holds at construction; a later change to this view's
        // id is not passed on.
        setNextFocusDown()
    }

    fun setPostCodeMask(postCodeMask: PostCodeMask) {
        this.postCodeMask = postCodeMask
        postCodeMask.toMaskAndHint().let { (mask, hint) ->
            textInputLayout.applyMask(pattern = mask, hint = hint)
        }
    }

    /**
     * The cached value is set before setText, so the watcher that setText triggers calls the
     * listener only if re-masking the text gives something different.
     */
    fun setPostCode(value: PostCode) {
        this.postCode = value.applyMask()
        binding.postcodeInput.setText(value.code)
    }

    fun getPostCode() = postCode

    fun setPostCodeError(validationResult: ValidationResult) {
        binding.postcodeLayout.apply {
            // IncorrectLength shows a plural message built from the required length; any result
            // other than it or Valid hides the error.
            error =
                when (validationResult) {
                    is PostCodeValidationResult.IncorrectLength -> this@PostCodeView.getPluralString(
                        TranslationIds.PLURAL_INPUT_ERROR_TEMPLATE,
                        validationResult.requiredLength,
                    )
                    is PostCodeValidationResult.Valid -> this@PostCodeView.getViewString(TranslationStrings.APP_INPUT_ERROR_FILL_OUT_TEMPLATE)
                    else -> {
                        isErrorEnabled = false
                        null
                    }
                }
        }
    }

    private fun showLoading() {
        binding.postcodeLayout.apply {
            // Any error is cleared so the spinner is not shown next to a stale message.
            isErrorEnabled = false
            error = null
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            progressDrawable.start()
            endIconDrawable = progressDrawable
        }
    }

    private fun hideLoading() {
        binding.postcodeLayout.apply {
            progressDrawable.stop()
            endIconMode = TextInputLayout.END_ICON_NONE
        }
    }

    private fun String.toPostCode(): PostCode {
        return PostCode(this).applyMask()
    }

    private fun PostCode.applyMask(): PostCode {
        // A missing mask and a null from the formatter both give an empty post code rather than
        // the unmasked input.
        val postCodeMask = postCodeMask ?: return PostCode("")
        return PostCodeFormatter.format(postCodeMask, this) ?: PostCode("")
    }

    private fun setNextFocusDown() {
        binding.postcodeInput.nextFocusDownId = this.nextFocusDownId
    }
}
