package eu.welsalor.mobile

import android.app.AlertDialog
import android.app.Service
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import eu.welsalor.mobile.featureflags.environment.BelneTraEnvironment
import eu.welsalor.mobile.featureflags.environment.EnpAndMdmEnvironment
import eu.welsalor.mobile.featureflags.environment.IxleraEnvironment
import eu.welsalor.mobile.platform.impl.di.PreferencesProvider
import eu.welsalor.mobile.screens.root.RootActivity
import io.mehow.laboratory.Laboratory
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.ShopServer

/**
 * The host's part of a start, as Android and a user's first choices do it: the stand-in server is up,
 * the Local environments are chosen on the app's own Laboratory (its release flags live in memory),
 * the manifest's content providers are created, and the launcher activity starts. The device is one
 * with Huawei's mobile services (HMS Core installed): Google Play services can't be had here.
 */
class AppHost {

    val server = ShopServer(File("stubs/server/catalogue.json")).start()
    val application = RuntimeEnvironment.getApplication() as HiltInjectedApplication
    lateinit var controller: ActivityController<RootActivity>
    val activity: RootActivity get() = controller.get()

    val laboratory: Laboratory
        get() {
            val component = application.generatedComponent()
            val field = component.javaClass.getDeclaredField("laboratoryProvider").apply { isAccessible = true }
            return (field.get(component) as Provider<*>).get() as Laboratory
        }

    fun start(intent: Intent? = null): AppHost {
        runBlocking {
            laboratory.setOptions(EnpAndMdmEnvironment.Local, IxleraEnvironment.Local, BelneTraEnvironment.Local)
        }
        // Android names the app's process after its package; WorkManager runs work only in that process.
        application.applicationInfo.processName = application.packageName
        shadowOf(application.packageManager).installPackage(
            PackageInfo().apply { packageName = "com.huawei.hwid"; applicationInfo = ApplicationInfo().apply { packageName = "com.huawei.hwid"; enabled = true } },
        )
        // Android binds the app's own services: Firebase's session service answers its client (which binds as the providers start Firebase).
        val sessions = ComponentName(application, "com.google.firebase.sessions.SessionLifecycleService")
        @Suppress("UNCHECKED_CAST")
        val sessionService = Robolectric.buildService(Class.forName(sessions.className) as Class<Service>).create().get()
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
            // The client binds with its process id as the action and the app's package, which the match compares.
            Intent().setComponent(sessions).setAction(android.os.Process.myPid().toString()).setPackage(application.packageName), sessions, sessionService.onBind(Intent().setComponent(sessions)),
        )
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS)
        packageInfo.providers?.sortedByDescending { it.initOrder }?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
        }
        // AppsFlyer's SDK sets up part of itself as Android code on its own worker; a JVM host can't, so
        // that worker's failure is printed instead of ending the process (Crashlytics' handler exits).
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e.stackTrace.any { it.className.startsWith("com.appsflyer.internal.") }) e.printStackTrace() else crashHandler?.uncaughtException(thread, e)
        }
        return launch(intent)
    }

    /** Starts the launcher activity (again), as a tap on the app's icon or a delivered Intent does. */
    fun launch(intent: Intent? = null): AppHost {
        val launch = intent ?: application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        controller = Robolectric.buildActivity(RootActivity::class.java, launch).setup()
        idle()
        return this
    }

    /** The first launch's choices, made on the screens' own views: the market the splash offers is confirmed, then all consents accepted on the banner when it shows. */
    fun makeFirstLaunchChoices(): AppHost = apply {
        click(R.id.actionButton)
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { acceptAllConsents(it) }
    }

    /** Taps "Accept all" on the consent banner. */
    fun acceptAllConsents(banner: AlertDialog) {
        banner.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** A view and every view below it. */
    fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The texts shown in the views below [view]. */
    fun texts(view: View = activity.window.decorView) = views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString().trim() }

    /** The clickable composables shown, by their text, each with its tap, after a frame is laid out. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun composedTexts(): List<Pair<String, () -> Unit>> =
        views().filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }.onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .filter { SemanticsActions.OnClick in it.config }
            .map { node ->
                node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString() to
                    { node.config[SemanticsActions.OnClick].action!!.invoke(); idle() }
            }

    /** Taps the composable showing [text], as a user does. */
    fun tapComposedText(text: String) = composedTexts().first { it.first == text }.second()

    /** Taps the Compose row or tab showing [text], as a user does, after a frame is laid out. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun tapText(text: String) {
        val roots = views().filterIsInstance<RootForTest>()
        roots.forEach { it.measureAndLayoutForTest() }
        val node = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.first {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The guest's session (the token the app got from the server) puts one of [offerId] in its cart on the server. */
    fun putInGuestCart(offerId: Int): Int {
        val token = PreferencesProvider.getSharedPreferences(application).getString("PREF_TOKEN", "")
        val put = URL(server.url + "enp/carts/items").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.setRequestProperty("Authorization", "Bearer $token")
        put.setRequestProperty("Content-Type", "application/json")
        put.outputStream.use { it.write("""{"offer_id":$offerId,"quantity":1}""".toByteArray()) }
        return put.responseCode
    }

    /** Types [email] and [password] on the log-in screen shown and taps its sign-in button. */
    fun logIn(email: String, password: String) {
        activity.findViewById<android.widget.EditText>(R.id.emailEditText)!!.setText(email)
        activity.findViewById<android.widget.EditText>(R.id.passwordEditText)!!.setText(password)
        idle()
        click(R.id.signInPrimaryButton)
        idle()
    }

    /** Puts [offerId] in the guest's cart, taps the Cart tab's checkout and signs the stand-in's customer in, as checkout asks. */
    fun checkOut(offerId: Int = 500101): AppHost {
        check(putInGuestCart(offerId) == 200)
        click(R.id.firstTabIcon)
        click(R.id.checkoutButton)
        logIn("anna@example.com", "Secret123!")
        idle(5)
        return this
    }

    /** Puts [offerIds] in the guest's cart, taps the Cart tab's checkout and the log-in screen's "Continue as guest". */
    fun checkOutAsGuest(vararg offerIds: Int): AppHost {
        offerIds.forEach { check(putInGuestCart(it) == 200) }
        click(R.id.firstTabIcon)
        click(R.id.checkoutButton)
        views().filterIsInstance<androidx.appcompat.widget.Toolbar>().first { it.isShown }.menu.performIdentifierAction(R.id.continue_as_guest, 0)
        idle()
        return this
    }

    /** After [checkOut]: Courier, the account's data as they are, then the payment method [method]. */
    fun choosePayment(method: String) {
        tapRow("Courier")
        click(R.id.submitButton)
        idle(5)
        tapRow(method)
    }

    /** What the server answers the app's session (its token) at [path]. */
    fun serverGet(path: String): String {
        val token = PreferencesProvider.getSharedPreferences(application).getString("PREF_TOKEN", "")
        val get = URL(server.url + path).openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $token")
        return get.inputStream.bufferedReader().readText()
    }

    /** Taps the list row that shows [text] (the row, not the text, takes the tap). */
    fun tapRow(text: String) {
        var row: View = views().first { it is TextView && it.isShown && it.text.toString().trim() == text }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idle(5)
    }

    /** Signs the stand-in's customer in from the Profile tab of the main screen. */
    fun signIn(email: String = "anna@example.com", password: String = "Secret123!"): AppHost {
        click(R.id.sixthTabIcon)
        clickComposed(eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds.signInButton)
        logIn(email, password)
        return this
    }

    /** On the first launch's market splash, opens the market list and picks [name] (then confirm with makeFirstLaunchChoices). */
    fun chooseMarket(name: String) {
        click(R.id.contentLayout_0445)
        val markets = views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.isShown }
        (0 until markets.childCount).map { markets.getChildAt(it) }.first { name in texts(it) }.performClick()
        idle()
    }

    /** Opens Runner Low's details from the main screen: Categories tab, Women, Sneakers, then a finger on the card's picture. */
    fun openRunnerLow(seconds: Long = 3) {
        click(R.id.secondTabIcon)
        tapText("Women")
        tapText("Sneakers")
        val tile = views().first { it is ViewGroup && texts(it).contains("Runner Low") && views(it).any { v -> v is eu.welsalor.mobile.design.view.productgallery.ProductGalleryView } }
        touch(views(tile).first { it is eu.welsalor.mobile.design.view.productgallery.ProductGalleryView })
        idle(seconds)
    }

    /** Taps the shown view row whose text is [text] (the text or the row holding it), as a user does. */
    fun tapViewText(text: String) {
        var view = views().first { it is TextView && it.isShown && it.text.toString().trim() == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Taps a view of the screen shown, as a user does. */
    fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    /** Taps a composable of the screen shown, found by the view id its withContentDescriptionId carries. */
    fun clickComposed(id: Int) {
        fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest && view.isShown) listOf(view) else emptyList()) +
            ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .first { id.toString() in it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** A finger's tap on [view] where it is drawn: down and up at its centre on its window, so whatever is drawn on top there takes it. */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        touchAt(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** A finger's tap on the shown text [text] below [root] (the activity's window, or a dialog's). */
    fun touchText(text: String, root: View = activity.window.decorView) =
        touch(views(root).first { it is TextView && it.isShown && it.text.toString().trim() == text })

    /** A finger's tap on the composable showing [text], where it is drawn on its window. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun touchComposed(text: String) {
        val roots = views().filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }.onEach { it.measureAndLayoutForTest() }
        val (root, node) = roots.flatMap { root -> root.semanticsOwner.getAllSemanticsNodes(true).map { root to it } }
            .first { (_, node) -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val centre = node.boundsInWindow.center
        touchAt((root as View).rootView, centre.x, centre.y)
    }

    /** Down and up at [x], [y] of the window whose root is [root], then the app runs on. */
    fun touchAt(root: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            MotionEvent.obtain(time, time, it, x, y, 0).also { event -> root.dispatchTouchEvent(event) }.recycle()
        }
        idle()
    }

    /** Saves a screenshot of the activity's window (or of [root]) to target/screenshots/[name].png; drawn whole under @GraphicsMode(NATIVE). */
    fun screenshot(name: String, root: View = activity.window.decorView) {
        val bitmap = drawn(root)
        val dir = File(System.getProperty("screenshotDir") ?: "target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Draws [root] as a device's frames do: the host draws no frames by itself, and an image loader learns a view's size (Coil)
     * or starts its cross-fade (Glide) at a draw, so a first draw, a while, then the drawing returned.
     */
    fun drawn(root: View = activity.window.decorView): android.graphics.Bitmap {
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        idle(2)
        return bitmap.also { it.eraseColor(0); root.draw(android.graphics.Canvas(it)) }
    }

    /** Lets the main looper and the app's background work run for a while, as time passes on a device. */
    fun idle(seconds: Long = 3) {
        repeat(seconds.toInt() * 10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Hands the scanner shown a decoded [code] the way the barcode library's decoder thread does: a decode-succeeded message for each of [frames] frames. */
    fun scan(code: String, format: com.google.zxing.BarcodeFormat, frames: Int = 1) {
        val view = views().filterIsInstance<com.journeyapps.barcodescanner.DecoratedBarcodeView>().single { it.isShown }.barcodeView
        val callback = com.journeyapps.barcodescanner.BarcodeView::class.java.getDeclaredField("resultCallback").apply { isAccessible = true }.get(view) as android.os.Handler.Callback
        repeat(frames) { callback.handleMessage(android.os.Message.obtain(null, R.id.zxing_decode_succeeded, com.journeyapps.barcodescanner.BarcodeResult(com.google.zxing.Result(code, null, null, format), null))) }
        idle()
    }

    /** The fragments shown, from the activity down through each container. */
    fun shownFragments(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        manager.fragments.filter { it.isVisible }.flatMap { listOf(it) + shownFragments(it.childFragmentManager) }

    fun close() = server.close()
}
