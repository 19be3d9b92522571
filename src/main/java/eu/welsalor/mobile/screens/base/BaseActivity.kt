/*
 * Base for app screens that hooks injected services into the activity lifecycle. Localization is
 * applied in attachBaseContext and onCreate before any content is set. onCreate then sets the
 * content view, either wrapped in an error-handling layout or as the plain layout resource,
 * depending on subclass overrides. Activity results pass through a fixed chain of handlers, and
 * permission results go to an injected handler on the lifecycle coroutine scope.
 */
package eu.welsalor.mobile.screens.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.usecase.permissions.PermissionResultHandler
import eu.welsalor.mobile.localization.Localization
import eu.welsalor.mobile.mobileservices.location.LocationSettingsProvider
import eu.welsalor.mobile.navigation.common.NavigationResultDispatcher
import eu.welsalor.mobile.payment.PaymentProvider
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout
import eu.welsalor.mobile.ui.view.error.ErrorHeaderState
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Base `Activity` for app screens.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Checked in onActivityResult after the location-settings check. A true return from
     * isResultOfRequest consumes the result.
     */
    @Inject
    lateinit var payUPaymentProcess: PaymentProvider

    @Inject
    lateinit var configStore: MarketConfigStore

    @Inject
    lateinit var handlePermissionRequestResult: PermissionResultHandler

    @Inject
    lateinit var locationSettingsCheckerProvider: LocationSettingsProvider

    /**
     * Wraps the incoming context through Localization before the activity receives it, so later
     * resource lookups use the wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Localization.wrapContext(newBase))
    }

    /**
     * The first handler that claims the result stops the chain. A null data intent still reaches
     * the location and payment handlers but then returns early, so neither
     * NavigationResultDispatcher nor super sees it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (locationSettingsCheckerProvider.get().onActivityResult(requestCode, resultCode)) return
        if (payUPaymentProcess.isResultOfRequest(requestCode, data)) return
        data ?: return
        if (NavigationResultDispatcher.handleActivityResult(requestCode, data)) return

        super.onActivityResult(requestCode, resultCode, data)
    }

    protected open fun isErrorLayoutEnabled(): Boolean = true

    protected open fun isErrorActionsHidden(): Boolean = true

    protected abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when there is no cached config or it has no locale. It runs before
        // setupContentView, so views are inflated after the locale change.
        configStore.getCachedConfig()?.getLocale()?.let { locale ->
            Localization.setLocale(this, locale)
            Localization.reload()
        }
        setupContentView()
    }

    private fun setupContentView() {
        if (isErrorLayoutEnabled()) {
            val errorLayout = createErrorLayout()
            setContentView(errorLayout)
        } else {
            setContentView(getLayoutResId())
        }
    }

    private fun createErrorLayout(): View {
        val contentLayoutResId = getLayoutResId()
        val errorState = createErrorState()!!
        // With the default isErrorActionsHidden of true, this is false, so toolbar top padding is
        // off.
        val showErrorActions = !isErrorActionsHidden()

        val headerState = ErrorHeaderState.Visible(
            navigationAction = ::onBackPressed
        )
        return ErrorHandlingLayout.create(
            context = this,
            layoutRes = contentLayoutResId,
            presenter = errorState,
            isToolbarTopPaddingEnabled = showErrorActions,
            toolbarVisibility = headerState
        )
    }

    /**
     * Supplies the [ErrorPresenter] for the error layout; must not return null when the error layout is enabled.
     */
    protected abstract fun createErrorState(): ErrorPresenter?

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The handler runs asynchronously and is cancelled with lifecycleScope, so super below is
        // called without waiting for it.
        lifecycleScope.launch {
            handlePermissionRequestResult.onPermissionsResult(this@BaseActivity, requestCode, permissions, grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
