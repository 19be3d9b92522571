package eu.welsalor.mobile.screens.root

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.IdResources
import eu.welsalor.mobile.R
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.usecase.appsflyer.DeepLinkIntentHandler
import eu.welsalor.mobile.domain.usecase.appsflyer.ProcessDeepLinkIntent
import eu.welsalor.mobile.domain.usecase.deeplinks.StoreDeepLink
import eu.welsalor.mobile.domain.usecase.tryon.CheckTryOnGpuUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenSplashScreenUseCase
import eu.welsalor.mobile.navigation.navigators.root.RootNavigator
import eu.welsalor.mobile.screens.cart.order.OrderFragment
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The launcher. Every screen is a fragment in its container, put there by [RootNavigator]; the
 * first one is the splash. Incoming links are resolved and kept for the main screen.
 */
@AndroidEntryPoint
class RootActivity : Hilt_RootActivity() {

    @Inject
    lateinit var openSplashScreen: OpenSplashScreenUseCase

    @Inject
    lateinit var rootNavigator: RootNavigator

    @Inject
    lateinit var handleAppsflyerOneLinkIfPossible: DeepLinkIntentHandler

    @Inject
    lateinit var tryResolveAppsFlyerIntent: ProcessDeepLinkIntent

    @Inject
    lateinit var saveDeferredDeeplink: StoreDeepLink

    @Inject
    lateinit var config: CartFeatureSet

    @Inject
    lateinit var checkTryOnCompatibility: CheckTryOnGpuUseCase

    @Inject
    internal lateinit var rootActivityLifecycleDelegate: ActivityLifecycleDelegate

    @Inject
    lateinit var resetPasswordScreenWorkaround: ResetPasswordScreenWorkaround

    override fun getLayoutResId(): Int = R.layout.activity_root

    override fun isErrorLayoutEnabled(): Boolean = false

    override fun createErrorState(): ErrorPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootNavigator.setUp(IdResources.fragmentContainer, supportFragmentManager)
        rootActivityLifecycleDelegate.dispatchActivity(this)
        if (savedInstanceState == null) {
            handleIntent(intent)
            openSplashScreen.openSplash()
        }
        // The device check reads the GPU once; a market that forces try-on skips it.
        if (!config.isTryOnForced()) {
            lifecycleScope.launch {
                checkTryOnCompatibility.checkSupport(requireViewById<ViewGroup>(IdResources.fragmentContainer))
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A link reaches the running app here (one RootActivity, singleTask): kept as at the start, and the splash
        // leads to the main screen, which opens it.
        handleIntent(intent)
        if (intent.data != null) openSplashScreen.openSplash()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The order summary shown takes the results of the payment sheets it opened.
        supportFragmentManager.fragments.filterIsInstance<OrderFragment>().firstOrNull()?.findOrderSummaryFragment()
            ?.takeIf { it.canHandleRequest(requestCode) }?.handleActivityResult(requestCode, resultCode, data)
    }

    private fun handleIntent(intent: Intent) {
        tryResolveAppsFlyerIntent.processIntent(intent, this)
        handleAppsflyerOneLinkIfPossible.handleDeepLink(intent)?.let(saveDeferredDeeplink::saveUri)
    }
}
