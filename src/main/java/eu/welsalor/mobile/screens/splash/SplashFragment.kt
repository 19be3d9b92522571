/*
 * Events and failures from the view model are collected in two separate coroutines tied to the
 * view lifecycle, each active only while the view is resumed, so navigation and the snackbar
 * happen only on a visible screen. An event either opens the main screen or hands the market list
 * and the logo view to the market splash navigator. A failure shows a snackbar whose retry action
 * asks the view model to reload.
 */
package eu.welsalor.mobile.screens.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.R
import eu.welsalor.mobile.usecase.navigation.MainNavigator
import eu.welsalor.mobile.usecase.navigation.MarketSplashNavigator
import eu.welsalor.mobile.usecase.navigation.SharedElement
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The first screen: shows the logo while [SplashViewModel] picks the next screen, then opens the
 * main screen or the market splash, which takes the logo over as a shared element.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var marketSplashNavigator: MarketSplashNavigator

    /**
     * by viewModels() ties the view model to this fragment rather than to its view, so it outlives
     * view recreation.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.splash_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must match the transition name of the logo on the market splash.
        ViewCompat.setTransitionName(logo(), "logo")
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.events.collect(::onEvent)
            }
        }
        // A second launch is needed because collect suspends until its flow ends, so a second
        // collect in the first block would not start until then.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.failures.collect { showFailure() }
            }
        }
    }

    /**
     * requireView throws when there is no view, so this works only while the view exists.
     */
    private fun logo(): View = ViewCompat.requireViewById(requireView(), R.id.splashLogo)

    /**
     * As an expression body this when must cover every event type, so a new event type needs a
     * branch here.
     */
    private fun onEvent(event: SplashViewModel.SplashEvent) = when (event) {
        // The shared element name is the same "logo" string set as the transition name in
        // onViewCreated.
        SplashViewModel.SplashEvent.OpenMain -> mainNavigator.openMainScreen()
        is SplashViewModel.SplashEvent.MarketsReady ->
            marketSplashNavigator.openMarketSplash(event.markets, SharedElement("logo", logo()))
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until its action or a dismissal, and each failure
     * makes a new one.
     */
    private fun showFailure() {
        Snackbar.make(requireView(), R.string.splash_loading_failed, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.splash_retry) { viewModel.reload() }
            .show()
    }

    companion object {
        /**
         * The fully qualified class name, taken from the Java class.
         */
        val tag: String = SplashFragment::class.java.name

        fun newInstance() = SplashFragment()
    }
}
