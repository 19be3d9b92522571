package eu.welsalor.mobile.data.ixlera.common.push

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragment
import eu.welsalor.mobile.screens.main.MainFragment
import eu.welsalor.mobile.screens.main.NotificationPermissionDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With notifications allowed on the main screen's dialog, Huawei's push service (the device has HMS)
 * is started with an SDK push as the system does; the app posts its notification. Tapping it sends the
 * SDK's click broadcast, whose link Intent, handed to RootActivity, opens the product it names.
 * The app leaves the SDK's push encryption off, so the content comes unencrypted.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun aPushIsShownAndItsTapOpensTheProduct() {
        host.start().makeFirstLaunchChoices()
        allowNotifications(host)

        val push = Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(host.application.packageName)
        val service = host.application.packageManager.queryIntentServices(push, 0).single().serviceInfo
        push.putExtra("issuer", "Ixlera").putExtra("message-id", "m1").putExtra("content-type", "json").putExtra("content", CONTENT)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(service.name) as Class<Service>, push).create().startCommand(0, 1)
        host.idle()

        val manager = host.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Runner Low is back", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("In your size", notification.extras.getString(NotificationCompat.EXTRA_TEXT))

        opensRunnerLow(host, notification)

        host.idle(10)
        val actions = host.server.ixleraEvents.map { it["action"] }
        assertTrue(actions.toString(), "push.delivered" in actions && "push.click" in actions)
    }

    companion object {
        /** An SDK push as its backend sends it: its notification names Runner Low, its link the product. */
        const val CONTENT = """{"campaign":{"hashId":"c1","title":"Back in stock","type":"Mobile push","variantId":"v1"},""" +
            """"notification":{"title":"Runner Low is back","body":"In your size","action":{"type":"DEEP_LINK","item":"ccc://product?id=5001"}}}"""

        /** Allows notifications on the main screen's dialog. */
        fun allowNotifications(host: AppHost) {
            val main = host.shownFragments().filterIsInstance<MainFragment>().single()
            val ask = main.childFragmentManager.findFragmentByTag(NotificationPermissionDialogFragment.TAG) as NotificationPermissionDialogFragment
            (ask.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.idle()
        }

        /** Taps [notification]; its link Intent, handed to RootActivity, opens Runner Low's details. */
        fun opensRunnerLow(host: AppHost, notification: Notification) {
            notification.contentIntent.send()
            host.idle()
            val link = shadowOf(host.application).nextStartedActivity
            host.controller.pause().stop()
            host.launch(link)
            assertTrue(host.shownFragments().any { it is ProductDetailsFragment })
            assertTrue("Runner Low" in host.texts())
        }
    }
}
