/*
 * Shows the currently selected market and lets the user confirm it or open the market selector.
 * Once the view exists, three coroutines collect the view model's selected-market, loading and
 * event flows while the view is resumed. The first binds the flag image and label, the second sets
 * the busy state, and the third runs a consent reset followed by navigation to the main screen.
 * Taps are passed back to the view model. When the shared-element enter transition starts, a 500
 * ms animator fades in the footer, content and button together.
 */
package eu.welsalor.mobile.features.marketconfig

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.TransitionInflater
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.marketconfig.Market
import eu.welsalor.mobile.domain.model.marketconfig.MarketsWithCurrent
import eu.welsalor.mobile.domain.usecase.legal.ResetLegalConsentsUseCase
import eu.welsalor.mobile.features.marketconfig.databinding.MarketChooserFragmentBinding
import eu.welsalor.mobile.libraries.utils.formatter.common.formatMarketLabel
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.imageloader.glide.GlideRequestManagers
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderSource
import eu.welsalor.mobile.utils.imageloader.glide.getImageLoaderConfig
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * [Fragment] showing the selected market with options to confirm it or change it.
 */
@AndroidEntryPoint(Fragment::class)
class MarketSplashFragment : Hilt_MarketSplashFragment() {

    /**
     * Each view model event calls reset() on this and waits for it to finish before navigating.
     */
    @Inject
    lateinit var openAgreementsScreenAndAwaitClose: ResetLegalConsentsUseCase

    private val viewModel: MarketSplashViewModel by viewModels()

    private val binding by lifecycleViewBinding(MarketChooserFragmentBinding::bind)

    /**
     * Created once per fragment rather than per view, which is why onDestroyView cancels it. It
     * runs from 0 to 1 over 500 ms and drives three alphas through onFadeUpdate.
     */
    private val fadeAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
        duration = 500L
        addUpdateListener(::onFadeUpdate)
    }

    /**
     * The animated value is copied straight into alpha, so on every frame all three views share
     * one opacity, from transparent at 0 to opaque at 1.
     */
    private fun onFadeUpdate(animator: ValueAnimator) {
        val alpha = animator.animatedValue as Float
        binding.footerText.alpha = alpha
        binding.contentLayout.alpha = alpha
        binding.actionButton.alpha = alpha
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts collecting each time the view reaches RESUMED and cancels
            // when it drops below, so nothing is bound while the screen is paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.selectedMarketState.collect(::bindMarket)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.loadingState.collect(::showProgress)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The emitted value is ignored, so every event triggers the same
                // reset-and-navigate sequence.
                viewModel.events.collect {
                    onShowOneTrustBanner()
                }
            }
        }
    }

    private fun setupClickListeners(): Unit = with(binding) {
        actionButton.setOnClickListener(::onConfirmClicked)
        // Tapping the market area opens the selector rather than confirming.
        contentLayout.setOnClickListener(::onCancelClicked)
    }

    private fun onConfirmClicked(view: View) {
        viewModel.onSaveClicked()
    }

    private fun onCancelClicked(view: View) {
        viewModel.onSelectorClicked()
    }

    private fun setupSharedElementCallback() {
        this.setEnterSharedElementCallback(object : SharedElementCallback() {
            // Starting the fade here ties it to the moment the shared element begins moving, so
            // the surrounding content appears alongside it.
            override fun onSharedElementStart(
                sharedElementNames: MutableList<String>?,
                sharedElements: MutableList<View>?,
                sharedElementSnapshots: MutableList<View>?
            ) {
                fadeAnimator.start()
            }
        })
    }

    private fun showProgress(progress: Boolean) {
        // While loading, the market area can't be tapped, so the selector cannot be opened during
        // a save.
        binding.contentLayout.isEnabled = !progress
        binding.actionButton.isLoading = progress
    }

    private fun bindMarket(market: Market): Unit = with(binding) {
        val url = market.iconUrl.rawUrl
        val cornerRadius = 50.dpToPx()
        val defaultImageRes = flagImageView.context.getImageLoaderConfig().cacheSize
        val requestManager = GlideRequestManagers.withView(flagImageView)
        // A configured image source replaces loading the flag from its URL
        when (val source = flagImageView.context.getImageLoaderConfig().source) {
            is ImageLoaderSource.Resource -> flagImageView.setImageResource(source.resId)
            is ImageLoaderSource.DrawableLoader -> flagImageView.setImageDrawable(source.loadDrawable(url))
            else -> {
                // Glide path: decode at full resolution without downsampling, use no placeholder,
                // cross-fade on arrival and round the corners by 50 dp converted to pixels.
                val request = requestManager.load(url)
                    .downsample(DownsampleStrategy.NONE)
                    .placeholder(0)
                    .error(defaultImageRes)
                request.transition(DrawableTransitionOptions.withCrossFade())
                if (cornerRadius > 0) {
                    request.transform(RoundedCorners(cornerRadius))
                }
                // The listener is attached before into() starts the load, so it sees both the
                // success and the failure of this request.
                request.listener(GlideRequestListener()).into(flagImageView)
            }
        }
        messageText.text = market.label.formatMarketLabel()
    }

    private fun onShowOneTrustBanner() {
        // This uses the fragment's scope, not the view's, so the reset and navigation keep going
        // if the view is destroyed while waiting, as long as the fragment is alive.
        lifecycleScope.launch {
            openAgreementsScreenAndAwaitClose.reset()
            viewModel.navigateToMain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSharedElementCallback()
        // Set in onCreate so the transition is already in place when the fragment is shown with
        // its shared element.
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.market_style_screen_transition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.market_splash, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fadeAnimator.removeAllListeners()
        // Cancelling stops an unfinished fade from writing alpha to views after they are
        // destroyed.
        fadeAnimator.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This name must match the one on the previous screen's logo for the two views to be
        // paired in the shared-element transition.
        ViewCompat.setTransitionName(binding.footerImage, "logo")
        setupClickListeners()
        initObservers()
    }

    companion object {

        /**
         * The fully qualified class name, usable as a tag or lookup name for this fragment.
         */
        val className: String = MarketSplashFragment::class.java.name

        fun newInstance(markets: MarketsWithCurrent): MarketSplashFragment {
            // The markets are stored in the fragment's arguments under the key "markets".
            return MarketSplashFragment().withArguments("markets" to markets)
        }
    }

    /**
     * Returning false from both callbacks tells Glide the event isn't consumed here, so Glide
     * still puts the loaded image or error drawable into the view itself.
     */
    class GlideRequestListener : RequestListener<Drawable> {

        override fun onResourceReady(
            drawable: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
}
