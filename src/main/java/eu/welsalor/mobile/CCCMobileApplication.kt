/*
 * Sets up the application process. At creation it initializes ThreeTenABP and, under a process
 * check, Firebase, then starts screen-view tracking and registers a process lifecycle observer.
 * That observer forwards create, start and stop events to a lazily fetched delegate. Injected
 * fields supply Coil's image loader and its configuration. Two coroutine scopes exist:
 * applicationScope for app-wide work, and a private main scope that runs the tracking flow and is
 * cancelled when the process lifecycle is destroyed.
 */
package eu.welsalor.mobile

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.Lazy
import eu.welsalor.mobile.analytics.ScreenViewTracker
import eu.welsalor.mobile.libraries.utils.android.fragmentlifecycleobserver.fragmentLifecycleEvents
import eu.welsalor.mobile.libraries.utils.android.processid.isRestartOrCrashProcess
import eu.welsalor.mobile.localization.Localization
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleDelegate
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderConfig
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderConfigProvider
import eu.welsalor.mobile.utils.kotlin.exhaustive
import eu.welsalor.mobile.view.translatabletoolbar.ToolbarConfigurer
import eu.welsalor.mobile.view.translatabletoolbar.TranslatableToolbar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn

open class CCCMobileApplication : Application(), ImageLoaderConfigProvider,
    ImageLoaderFactory, ToolbarConfigurer {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    override lateinit var imageLoaderConfig: ImageLoaderConfig

    @Inject
    lateinit var applicationLifecycleDelegate: Lazy<ApplicationLifecycleDelegate>

    @Inject
    lateinit var screenViewTracker: Lazy<ScreenViewTracker>

    // Application wide coroutine scope
    val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Runs the screen-tracking flow and is cancelled on ON_DESTROY, while applicationScope above
     * is never cancelled in this class.
     */
    private val scope = MainScope()

    private fun initFirebase() {
        if (isRestartOrCrashProcess(applicationContext)) {
            Firebase.initialize(this)
        }
    }

    private fun initThreeTenAbp() {
        AndroidThreeTen.init(this)
    }

    /**
     * The delegate comes from Lazy on each event, so it is only built when the first ON_CREATE,
     * ON_START or ON_STOP arrives, and later events reuse that same instance.
     */
    private val lifecycleObserver: LifecycleEventObserver =
        LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    applicationLifecycleDelegate.get().dispatchCreate(this)
                }
                Lifecycle.Event.ON_START -> {
                    applicationLifecycleDelegate.get().dispatchForeground(this)
                }
                Lifecycle.Event.ON_STOP -> {
                    applicationLifecycleDelegate.get().dispatchBackground(this)
                }
                Lifecycle.Event.ON_DESTROY -> {
                    scope.cancel()
                }
                else -> {
                    // Other events, such as ON_RESUME and ON_PAUSE, are ignored.
                    Unit
                }
            }.exhaustive
        }

    /**
     * Feeds this application's fragment lifecycle events through the tracker's filters and
     * collects them in the private scope until that scope is cancelled.
     */
    private fun ScreenViewTracker.trackScreenViews() {
        this@CCCMobileApplication.fragmentLifecycleEvents()
            .track()
            .launchIn(scope)
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context through Localization before the superclass stores it.
        super.attachBaseContext(Localization.attachBaseContext(base))
    }

    /**
     * Coil calls this to obtain its singleton loader, and it gets the injected instance rather
     * than a newly built one.
     */
    override fun newImageLoader(): ImageLoader = imageLoader

    override fun configure(toolbar: TranslatableToolbar) {
        Localization.localizeToolbar(toolbar)
    }

    override fun onCreate() {
        // ThreeTen and Firebase are initialized before super.onCreate(), so they are ready for
        // anything that runs inside it.
        initThreeTenAbp()
        initFirebase()
        super.onCreate()
        screenViewTracker.get().trackScreenViews()
        // On registration, the observer is brought up to the owner's current state, so it receives
        // ON_CREATE without waiting for a later event.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }
}
