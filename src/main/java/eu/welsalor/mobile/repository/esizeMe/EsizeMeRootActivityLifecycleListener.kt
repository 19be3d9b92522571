/*
 * Fetches eSizeMe scans each time the session reports logged in while the feature set enables
 * eSizeMe.
 */
package eu.welsalor.mobile.repository.esizeMe

import android.app.Activity
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeScan
import eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

class EsizeMeRootActivityLifecycleListener(
  private val config: CartFeatureSet,
  private val loginStore: SessionStore,
  private val fetchEsizeMeScans: GetEsizeMeScan,
  private val scope: CoroutineScope,
) : ActivityLifecycleListener {
  override fun onActivity(activity: Activity) {
    loginStore
      .observeLoggedIn()
      .mapLatest { loggedIn ->
        if (loggedIn && config.isEsizeMeEnabled()) {
          fetchEsizeMeScans()
        }
      }
      .launchIn(scope)
  }
}
