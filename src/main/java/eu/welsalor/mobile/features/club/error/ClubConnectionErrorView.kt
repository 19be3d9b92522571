/*
 * A layout that inflates the club button into itself, forwards taps to a retry callback and lets
 * the caller switch on a loading state.
 */
package eu.welsalor.mobile.features.club.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import eu.welsalor.mobile.features.club.databinding.ClubButtonBinding

class ClubConnectionErrorView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val binding = ClubButtonBinding.inflate(LayoutInflater.from(getContext()), this).apply {
        // The callback is read at tap time, so setting it after construction still works; while it
        // is null, taps do nothing.
        actionButton.setOnClickListener { onRetryClicked?.invoke() }
    }

    var onRetryClicked: (() -> Unit)? = null

    fun setReloading(value: Boolean) {
        binding.actionButton.isLoading = value
    }
}
