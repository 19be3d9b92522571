/*
 * A card of explanatory text whose visibility is kept in its own InputInfoViewModel. observe must
 * be called with a lifecycle owner before toggle has any visible effect. Showing the card also
 * requests focus, and losing focus posts a request to hide it after 300 ms. The viewModel ignores
 * that request if the card is already hidden.
 */
package eu.welsalor.mobile.ui.view.inputinfoview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import eu.welsalor.mobile.ui.view.inputinfoview.databinding.InputInfoViewBinding
import eu.welsalor.mobile.utils.view.setTextFromResourceAttr

class InputInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.cardview.widget.CardView(context, attrs, defStyleAttr) {

    /**
     * Created directly rather than through a ViewModelProvider, so its state lives only as long as
     * this view instance.
     */
    private val viewModel: InputInfoViewModel = InputInfoViewModel()

    private val binding: InputInfoViewBinding = InputInfoViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        setUpText(attrs)
        setUpFocusListener()
    }

    private fun observeVisibility(lifecycleOwner: LifecycleOwner) {
        viewModel.visible.observe(lifecycleOwner) { isVisible ->
            if (isVisible!!) {
                showAndFocus()
            } else {
                this.visibility = View.GONE
            }
        }
    }

    private fun setUpFocusListener() {
        setOnFocusChangeListener { _, hasFocus ->
            // Hide shortly after focus is lost
            if (!hasFocus) this.postDelayed({ viewModel.onFocusLost() }, 300L)
        }

    }

    private fun showAndFocus() {
        this.visibility = View.VISIBLE
        // Taking focus here is what lets a later loss of focus trigger the delayed hide.
        this.requestFocus()
    }

    private fun setUpText(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, InputInfoViewStyleable.inputInfoViewAttrs, 0, 0).apply {
            binding.textView.setTextFromResourceAttr(this, InputInfoViewStyleable.inputInfoViewAttrIndex)
            recycle()
        }
    }


    /**
     * Each call adds another observer, so it should be called once for each lifecycle owner.
     */
    fun observe(lifecycleOwner: LifecycleOwner) {
        observeVisibility(lifecycleOwner)
    }

    fun setText(@StringRes text: Int) {
        binding.textView.setText(text)
    }

    fun toggle() {
        viewModel.toggleVisible()
    }

}
