/*
 * Wraps Play Core's AppUpdateManager for the updater: it turns the callback-based update-info task
 * into a suspend call, forwards install-state changes, starts update flows from the current top
 * activity and shows an install snackbar. Both the flow start and the snackbar ask the holder for
 * an activity in the STARTED state, the snackbar doing so inside a coroutine launched on the
 * injected scope so its caller doesn't wait.
 */
package eu.welsalor.mobile.inappupdate.internal.google

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

internal class PlayCoreUpdater(
  private val appUpdateManager: AppUpdateManager,
  private val topActivityHolder: TopActivityHolder<Activity>,
  private val coroutineScope: CoroutineScope,
) {

  /**
   * Each call adds another listener to the manager; no listener is unregistered in this class.
   */
  fun registerUpdateStateListener(onUpdateStateChanged: (InstallState) -> Unit) {
    appUpdateManager.registerListener { state ->
        invokeStateCallback(onUpdateStateChanged, state)
    }
  }

  private fun invokeStateCallback(onUpdateStateChanged: (InstallState) -> Unit, state: InstallState) {
      onUpdateStateChanged(state)
  }

  /**
   * Suspends until the Play task completes; cancelling the caller doesn't cancel the task, and the
   * coroutine library drops a result that arrives for an already cancelled continuation.
   */
  suspend fun requestAppUpdateInfo(): AppUpdateInfo {
    return suspendCancellableCoroutine { continuation ->
      appUpdateManager.appUpdateInfo.addOnCompleteListener(
        ResultTaskListener<AppUpdateInfo>(continuation),
      )
    }
  }

  private class ResultTaskListener<ResultT>(
    private val continuation: CancellableContinuation<ResultT>,
  ) : OnCompleteListener<ResultT> {

    override fun onComplete(result: Task<ResultT>) {
      if (result.isSuccessful) {
        continuation.resume(result.result)
      } else {
          // A failed task resumes the caller with the task's exception, which GoogleInAppUpdater
          // wraps in its own exception type.
          val exception = result.exception!!
          continuation.resumeWithException(exception)
      }
    }
  }

  @SuppressLint("ShowToast")
  fun showUpdateCompletionSnackbar() {
    // The caller returns at once; the launched coroutine may suspend until an activity becomes
    // available.
    coroutineScope.launch {
      val topActivity = topActivityHolder.awaitActivity(Lifecycle.State.STARTED, Activity::class)
      // If the activity has no content view, the snackbar is skipped without any error.
      val parent = topActivity.findViewById<View>(android.R.id.content) ?: return@launch
      Snackbar
        .make(
          parent,
          TranslationStrings.downloadFinished,
          Snackbar.LENGTH_LONG,
        )
        .setAction(TranslationStrings.install) {
          // The action asks Play Core to install the downloaded update.
          appUpdateManager.completeUpdate()
        }
        .show()
    }
  }

  suspend fun startUpdateFlow(
    appUpdate: AppUpdateInfo,
    @AppUpdateType updateType: Int,
  ): Boolean {
    // Returns Play Core's started flag; any exception, including one from awaiting the activity,
    // is logged and reported as false.
    return try {
      appUpdateManager.startUpdateFlowForResult(
        appUpdate,
        updateType,
        topActivityHolder.awaitActivity(Lifecycle.State.STARTED, Activity::class),
        // request code of the update flow result
        120,
      )
    } catch (exception: Exception) {
      Timber.d(exception)
      false
    }
  }
}
