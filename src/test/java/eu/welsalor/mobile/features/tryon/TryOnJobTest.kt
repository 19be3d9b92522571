package eu.welsalor.mobile.features.tryon

import android.Manifest
import android.opengl.GLSurfaceView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragment
import eu.welsalor.mobile.features.productdetails.ProductDetailsIds
import eu.welsalor.mobile.features.tryon.sdk.WearFitsFragment
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Try-on, the app's side of it: the market offers try-on and the app configuration lists Runner Low's SKU, so its details show
 * the try-on infobox, which opens the try-on with the SDK's part (WearFitsFragment: camera, page and model). The device's
 * GPU is one the try-on SDK knows, and the on-device model can't load here (no model file,
 * no TensorFlow Lite native library on a JVM): the try-on shows its own error screen, whose close returns to the details.
 */
@RunWith(RobolectricTestRunner::class)
class TryOnJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun theTryOnRunsItsSdkAndShowsItsErrorScreenWhenTheModelCannotLoad() {
        // The main screen reads the device's GPU name from a GL surface it adds for a moment: here a GPU the try-on knows.
        val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> "Mali-G78" } as GL10
        ReflectionHelpers.getField<GLSurfaceView.Renderer>(host.views().filterIsInstance<GLSurfaceView>().single(), "mRenderer").onSurfaceCreated(gl, object : EGLConfig() {})
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        host.openRunnerLow()

        // On a phone-sized screen the infobox shows its word beside its icon, in view; a finger on it opens the try-on.
        assertTrue(host.views(host.activity.findViewById<android.view.View>(ProductDetailsIds.tryOnInfobox)!!).any { it is android.widget.ImageView && it.drawable != null && it.height > 0 })
        host.touchText(host.activity.getString(R.string.tryOnInfoboxText))
        assertTrue(host.shownFragments().any { it is FitFragment })
        assertTrue(host.activity.supportFragmentManager.fragments.any { it is WearFitsFragment })
        // The SDK's part ran; its model's failure shows the try-on's error screen, whose close returns to the details.
        assertTrue(host.activity.getString(TranslationStrings.tryOnErrorButton) in host.composedTexts().map { it.first })
        host.composedTexts().first { it.first.isEmpty() }.second()
        assertTrue(host.shownFragments().any { it is ProductDetailsFragment })
    }
}
