/*
 * Mirrors each emitted legal consent state into analytics tracking and Crashlytics collection.
 * Collection starts in onCreate and runs in the application scope, so it lasts as long as that
 * scope, not any screen.
 */
package eu.welsalor.mobile.legal

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import eu.welsalor.mobile.domain.usecase.legal.ObserveLegalConsentsUseCase
import eu.welsalor.mobile.tracking.ConsentsTracker
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LegalConsentsAppLifecycleListener(
    private val observeLegalConsents: ObserveLegalConsentsUseCase,
    private val updateAnalyticConsents: ConsentsTracker,
    private val applicationCoroutineScope: CoroutineScope
) : ApplicationLifecycleListener {

    override fun onCreate(application: Application) {
        observeLegalConsents.observe()
            .onEach { consent ->
                updateAnalyticConsents.trackConsents(consent)
                // Crash collection follows only the functional consent flag, and each new emission
                // overrides the previous setting.
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(consent.isFunctionalConsentGiven)
            }.launchIn(applicationCoroutineScope)
    }
}
