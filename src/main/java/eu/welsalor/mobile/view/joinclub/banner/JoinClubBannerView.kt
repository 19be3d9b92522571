/*
 * Custom view that renders the join-club banner from the controller's state stream. It collects
 * that state in the view lifecycle owner's scope. Gone hides everything, Loading shows the spinner
 * and Visible shows the content. A click runs the controller's suspending handler, then calls the
 * optional click listener. When a visibility listener is set, it decides whether the banner is
 * shown instead of the view hiding itself.
 */
package eu.welsalor.mobile.view.joinclub.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.utils.view.common.getViewLifecycleOwner
import eu.welsalor.mobile.view.joinclub.databinding.JoinClubBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class JoinClubBannerView constructor(context: Context, attrs: AttributeSet?) :
    JoinClubBannerViewBase(context, attrs) {

    @Inject
    internal lateinit var viewModel: JoinClubBannerController

    private val binding: JoinClubBinding =
        JoinClubBinding.inflate(LayoutInflater.from(getContext()), this)

    private var clickListener: (() -> Unit)? = null
    private var visibilityListener: ((Boolean) -> Unit)? = null

    init {
        getViewLifecycleOwner().lifecycleScope.launch {
            viewModel.observeState().collect { state -> setBannerState(state) }
        }

        // The external click listener is called only after onBannerClicked returns, so it runs
        // after the whole bind flow has finished.
        setOnClickListener {
            getViewLifecycleOwner().lifecycleScope.launch {
                viewModel.onBannerClicked()
                clickListener?.invoke()
            }
        }
    }

    fun setOnBannerClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setOnVisibilityChangedListener(listener: ((Boolean) -> Unit)) {
        this.visibilityListener = listener
    }


    /**
     * invoke returns Unit, which is never null, so the fallback runs only when no listener is set.
     * In that case the view sets itself VISIBLE or GONE.
     */
    private fun notifyVisibility(isVisible: Boolean) {
        visibilityListener?.invoke(isVisible)
            ?: run { visibility = if (isVisible) VISIBLE else GONE }
    }

    private fun setBannerState(state: JoinClubBannerState) {
        when (state) {
            JoinClubBannerState.Gone -> {
                binding.progress.isVisible = false
                binding.content.isVisible = false
                notifyVisibility(false)
            }

            JoinClubBannerState.Loading -> {
                binding.progress.isVisible = true
                // Invisible rather than gone, so the content keeps its space and the banner does
                // not change size while the spinner shows.
                binding.content.isInvisible = true
                notifyVisibility(true)
            }

            JoinClubBannerState.Visible -> {
                binding.progress.isVisible = false
                binding.content.isVisible = true
                notifyVisibility(true)
            }
        }
    }
}
