/*
 * Writes Timber debug logs for Activity and Fragment lifecycle events and for process restores.
 * install registers one ActivityLifecycleLogger on the application. That logger attaches a
 * FragmentLifecycleLogger to each AppCompatActivity as it is created, and both send every callback
 * through logEvent, which filters by package and builds the log line. ProcessRestoreTracker
 * separately hands onProcessRestored to the d.f API and formats the Graveyard it receives. Nothing
 * is unregistered, so each extra install call adds another set of callbacks and duplicates every
 * log line.
 */
package eu.welsalor.mobile.common.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.hannesstruss.unearthed.Gravestone
import de.hannesstruss.unearthed.Graveyard
import de.hannesstruss.unearthed.d
import eu.welsalor.mobile.utils.datetime.toInstant
import timber.log.Timber

/**
 * Logs Activity and Fragment lifecycle callbacks of the app's own components and logs
 * when the process is restored after death.
 */
object AppLifecycleLogger {

    fun install(application: Application) {
        registerActivityCallbacks(application)
        registerProcessRestoreTracker(application)
    }

    private fun registerActivityCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
    }

    private fun registerProcessRestoreTracker(application: Application) {
        ProcessRestoreTracker.register(application)
    }

    /**
     * Logs only classes whose package starts with "eu.welsalor.mobile". A class with no package is
     * skipped, and so is an androidx fragment. The hash code tells apart instances of the same
     * class, as in "HomeFragment{1234}: onResume".
     */
    private fun logEvent(component: Any, callback: String) {
        // The runtime class is used, so a subclass is filtered and named by its own package and
        // simple name, not by the parameter's declared type.
        val componentClass = component::class.java
        // Only track components that belong to our application package.
        val packageName = componentClass.`package`?.name ?: return
        // Example: an activity in eu.welsalor.mobile.screens.root passes and is logged, while a
        // fragment whose package is androidx.navigation.fragment returns here.
        if (!packageName.startsWith("eu.welsalor.mobile")) {
            return
        }
        val name = componentClass.simpleName
        // Example output: "RootActivity{123456}: onStop". Callbacks with extra detail, such as
        // onSaveInstanceState, put those lines after the callback name in the same log call.
        Timber.d("$name{${component.hashCode()}}: $callback")
    }

    /**
     * Logs Activity lifecycle callbacks and attaches a [FragmentLifecycleLogger] to every
     * [AppCompatActivity] so that Fragment lifecycle callbacks are logged too.
     */
    private class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val intent = activity.intent
            // trimMargin strips the leading spaces and "|" from each continuation line and drops
            // the blank last line, so the message is three lines: "onCreate", "savedInstanceState
            // = …" and "intent = …". On a first launch savedInstanceState prints as null.
            logEvent(activity, "onCreate\n                |savedInstanceState = $savedInstanceState\n                |intent = $intent\n                ".trimMargin())
            // Attaching here gives each newly created activity instance its own fragment logger,
            // held by that activity's FragmentManager.
            attachFragmentLogger(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            logEvent(activity, "onStart")
        }

        override fun onActivityResumed(activity: Activity) {
            logEvent(activity, "onResume")
        }

        override fun onActivityPaused(activity: Activity) {
            logEvent(activity, "onPause")
        }

        override fun onActivityStopped(activity: Activity) {
            logEvent(activity, "onStop")
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            logEvent(activity, "onSaveInstanceState\noutState = $outState")
        }

        override fun onActivityDestroyed(activity: Activity) {
            logEvent(activity, "onDestroy")
        }

        private fun attachFragmentLogger(activity: Activity) {
            // Only AppCompatActivity is accepted, so fragments of a plain FragmentActivity are not
            // logged either.
            if (activity !is AppCompatActivity) {
                return
            }
            // recurse = true also delivers callbacks for child fragments nested inside this
            // manager's fragments, so nested screens are logged without a separate registration.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                FragmentLifecycleLogger(),
                /* recurse = */ true,
            )
        }
    }

    /**
     * Logs Fragment lifecycle callbacks. Registered on every [AppCompatActivity] by
     * [ActivityLifecycleLogger] so that screens are logged automatically.
     */
    private class FragmentLifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            logEvent(f, "onAttach")
        }

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            logEvent(f, "onCreate\nsavedInstanceState = $savedInstanceState")
        }

        /**
         * The label says onCreateView, but this callback fires once the fragment's view has been
         * created, that is, after onCreateView has returned.
         */
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            logEvent(f, "onCreateView\nsavedInstanceState = $savedInstanceState")
        }

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            logEvent(f, "onStart")
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            logEvent(f, "onResume")
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            logEvent(f, "onPause")
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            logEvent(f, "onStop")
        }

        override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
            logEvent(f, "onSaveInstanceState\noutState = $outState")
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            logEvent(f, "onDestroyView")
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            logEvent(f, "onDestroy")
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            logEvent(f, "onDetach")
        }
    }

    /**
     * Initializes process-death tracking once and logs the graveyard whenever the process
     * is restored after death.
     */
    private object ProcessRestoreTracker {

        /**
         * The flag is read and written only inside synchronized(this), so the one-time call runs
         * at most once even if register is called from several threads.
         */
        @Volatile
        private var restoreHandled = false

        fun register(application: Application) {
            registerRestoreListenerOnce(application)
            // This hand-off of onProcessRestored is not guarded by restoreHandled, so it runs on
            // every register call.
            d.f.c(::onProcessRestored)
        }

        private fun registerRestoreListenerOnce(application: Application) {
            synchronized(this) {
                if (restoreHandled) {
                    return
                }

                d.f.b(application)
                // restoreHandled is set only after d.f.b returns, so if that call throws the flag
                // stays false and a later register tries again.
                restoreHandled = true
            }
        }

        private fun onProcessRestored(graveyard: Graveyard) {
            // The whole graveyard goes into one Timber call with one line per gravestone. If
            // graveyard.a() is empty, only the heading is logged, followed by a bare newline.
            Timber.d("Process restored after death. Graveyard:\n${formatGraveyard(graveyard)}")
        }

        private fun formatGraveyard(graveyard: Graveyard): String =
            graveyard.a().joinToString(separator = "\n", transform = ::formatGravestone)

        /**
         * Each gravestone becomes a single line. The values from e() and b() pass through
         * toInstant before printing, while d() and c() are printed as returned.
         */
        private fun formatGravestone(gravestone: Gravestone): String =
            "Gravestone(pid=${gravestone.d()}, " +
                "restoredAt=${gravestone.e().toInstant()}, " +
                "backgroundedAt=${gravestone.b().toInstant()}, " +
                "millisToRestore=${gravestone.c()}" +
                ")"
    }
}
