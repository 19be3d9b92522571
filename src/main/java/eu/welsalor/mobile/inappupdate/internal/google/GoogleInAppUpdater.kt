/*
 * Decides whether and how to launch a Google Play in-app update for a given UpdateState, driving
 * Play Core through PlayCoreUpdater. startUpdateFlow fetches update info, offers to install an
 * update that has already downloaded, then branches on availability: a fresh update starts a new
 * flow, while a developer-triggered one is resumed. Mandatory states use the immediate flow and
 * Optional ones the flexible flow, each only if the update info allows that type. The
 * install-state listener registered at construction shares updateFlowInProgress with the resume
 * path and shows the completion snackbar once a download finishes.
 */
package eu.welsalor.mobile.inappupdate.internal.google

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import eu.welsalor.mobile.inappupdate.internal.InternalUpdateResult
import eu.welsalor.mobile.inappupdate.internal.ScreensCloser
import eu.welsalor.mobile.inappupdate.internal.UpdateState
import eu.welsalor.mobile.inappupdate.internal.UpdateVersionTracker
import kotlin.coroutines.cancellation.CancellationException

internal class GoogleInAppUpdater(
  private val playCoreUpdater: PlayCoreUpdater,
  private val optionalVersionRepository: UpdateVersionTracker,
  private val screensCloser: ScreensCloser,
) {
  /**
   * Set only when resuming an in-progress update and cleared by the install-state listener, or at
   * once when no flow is started, so repeated resumes are skipped until the flow ends.
   */
  private var updateFlowInProgress = false

  init {
    // Registered once per instance, so terminal statuses unblock later resumes, and a finished
    // download prompts the user to install it.
    playCoreUpdater.registerUpdateStateListener { state ->
      when (state.installStatus()) {
        InstallStatus.FAILED, InstallStatus.CANCELED, InstallStatus.INSTALLED -> {
          updateFlowInProgress = false
        }

        InstallStatus.DOWNLOADED -> {
          playCoreUpdater.showUpdateCompletionSnackbar()
        }

        else -> {}
      }
    }
  }

  /**
   * Runs on every startUpdateFlow call, so an update already in DOWNLOADED status is offered again
   * even if the listener fired earlier; other statuses do nothing.
   */
  private fun completeDownloadedUpdate(appUpdateInfo: AppUpdateInfo) {
    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
      playCoreUpdater.showUpdateCompletionSnackbar()
    }
  }

  private suspend fun resumeInProgressUpdate(
    appUpdateInfo: AppUpdateInfo,
    updateState: UpdateState,
  ): InternalUpdateResult {
    // A second resume while the flag is set, including one made while the first is still suspended
    // starting its flow, returns DisabledSkipped without calling Play Core.
    if (updateFlowInProgress) {
      return InternalUpdateResult.Skipped.DisabledSkipped
    }
    updateFlowInProgress = true
    return try {
      // A state that is neither Mandatory nor Optional clears the flag at once and reports
      // UpToDate.
      when (updateState) {
        is UpdateState.Mandatory -> {
          startUpdateFlowIfAllowed(appUpdateInfo, AppUpdateType.IMMEDIATE)
        }

        is UpdateState.Optional -> {
          startUpdateFlowIfAllowed(appUpdateInfo, AppUpdateType.FLEXIBLE)
        }

        else -> InternalUpdateResult.UpToDate.also { updateFlowInProgress = false }
      }
    } catch (e: Exception) {
      // Reset on failure so a start that threw doesn't block every later resume.
      updateFlowInProgress = false
      throw e
    }
  }

  private fun isAvailableOrInProgress(appUpdateInfo: AppUpdateInfo): Boolean{
    return when (appUpdateInfo.updateAvailability()) {
      UpdateAvailability.UPDATE_AVAILABLE, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> true
      else -> false
    }
  }

  private suspend fun openUpdateFlow(
    appUpdateInfo: AppUpdateInfo,
    @AppUpdateType updateType: Int,
  ): InternalUpdateResult {
    val started = playCoreUpdater.startUpdateFlow(appUpdateInfo, updateType)
    // A false result from the wrapper, which also covers exceptions it logs and swallows, becomes
    // a GoogleInAppUpdateException.
    if (!started) {
      throw GoogleInAppUpdateException("Update type $updateType wasn't started.")
    }
    // After a started immediate flow all screens are closed through screensCloser and UserSkipped
    // is returned; a flexible flow returns OptionalSkipped.
    return when (updateType) {
      AppUpdateType.IMMEDIATE -> {
        screensCloser.closeAll()
        InternalUpdateResult.Skipped.UserSkipped
      }

      else -> InternalUpdateResult.Skipped.OptionalSkipped
    }
  }

  private suspend fun startNewUpdateFlow(
    appUpdateInfo: AppUpdateInfo,
    updateState: UpdateState,
  ): InternalUpdateResult {
    return when (updateState) {
      is UpdateState.Optional -> {
        // Optional updates are offered once per version: the version is saved only after the flow
        // starts without throwing, so a failed attempt is retried on the next call, while an
        // already stored version yields VersionSkipped.
        if (optionalVersionRepository.isNewerThanStored(updateState.version)) {
          return startUpdateFlowIfAllowed(appUpdateInfo, AppUpdateType.FLEXIBLE).also {
            optionalVersionRepository.saveVersion(updateState.version)
          }
        }
        return InternalUpdateResult.Skipped.VersionSkipped
      }

      is UpdateState.Mandatory -> {
        // Mandatory updates bypass the version tracker and are tried on every call.
        startUpdateFlowIfAllowed(appUpdateInfo, AppUpdateType.IMMEDIATE)
      }

      else -> InternalUpdateResult.UpToDate
    }
  }

  private suspend fun startUpdateFlowIfAllowed(
    appUpdateInfo: AppUpdateInfo,
    @AppUpdateType updateType: Int,
  ): InternalUpdateResult {
      // A disallowed type throws rather than falling back to the other flow type.
      if (appUpdateInfo.isUpdateTypeAllowed(updateType)) {
          return openUpdateFlow(appUpdateInfo, updateType)
      }
    throw GoogleInAppUpdateException("Update type $updateType is not allowed.")
  }

  private suspend fun resolveUpdateFlow(
    appUpdateInfo: AppUpdateInfo,
    updateState: UpdateState,
  ): InternalUpdateResult {
    return when (appUpdateInfo.updateAvailability()) {
      UpdateAvailability.UPDATE_AVAILABLE -> {
        startNewUpdateFlow(appUpdateInfo, updateState)
      }

      UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
        resumeInProgressUpdate(appUpdateInfo, updateState)
      }

      else -> throw GoogleInAppUpdateException("Update is neither available nor in progress.")
    }
  }

  suspend fun startUpdateFlow(updateState: UpdateState): InternalUpdateResult {
    // Callers see only GoogleInAppUpdateException or cancellation: this class's own and
    // cancellation are rethrown as is, others are wrapped with the original as cause.
    return try {
        // Failures of the Play info request arrive here as exceptions and are wrapped by the last
        // catch.
        val appUpdateInfo = playCoreUpdater.requestAppUpdateInfo()
        completeDownloadedUpdate(appUpdateInfo)
        // Any availability other than these two ends with an exception, not an UpToDate result.
        if (!isAvailableOrInProgress(appUpdateInfo)) {
            throw GoogleInAppUpdateException("Google Play in-app update is neither available nor in progress.")
        }
        resolveUpdateFlow(appUpdateInfo, updateState)
    } catch (e: GoogleInAppUpdateException) {
        throw e
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw GoogleInAppUpdateException("Error while starting update flow.", e)
    }
  }
}
