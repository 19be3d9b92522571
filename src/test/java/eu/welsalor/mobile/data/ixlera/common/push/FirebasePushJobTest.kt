package eu.welsalor.mobile.data.ixlera.common.push

import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import eu.welsalor.mobile.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * On a device with Google Play services (so Google is the app's main services provider): Play services hands
 * an SDK push to Firebase's receiver as the c2dm RECEIVE broadcast, its data as extras; the receiver passes it to
 * the app's GoogleMessagingService through the binding Android makes, the app posts its notification and its tap
 * opens the product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebasePushJobTest.PlayServicesPresent::class])
class FirebasePushJobTest {

    /** Google Play services' answer on a device that has them (the library's own check needs Google-signed packages). */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int) = ConnectionResult.SUCCESS
    }

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun aFirebasePushIsShownAndItsTapOpensTheProduct() {
        host.start().makeFirstLaunchChoices()
        PushJobTest.allowNotifications(host)

        // Android binds the app's messaging service for Firebase's receiver, which hands it the push.
        val messaging = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(host.application.packageName)
        val service = host.application.packageManager.queryIntentServices(messaging, 0).single().serviceInfo
        @Suppress("UNCHECKED_CAST")
        val messagingService = Robolectric.buildService(Class.forName(service.name) as Class<Service>, messaging).create().get()
        shadowOf(host.application).setComponentNameAndServiceForBindServiceForIntent(
            messaging, ComponentName(host.application, service.name), messagingService.onBind(messaging),
        )
        host.application.sendBroadcast(
            Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(host.application.packageName)
                .putExtra("google.message_id", "0:1").putExtra("from", "1234")
                .putExtra("issuer", "Ixlera").putExtra("message-id", "m1").putExtra("content-type", "json").putExtra("content", PushJobTest.CONTENT),
        )
        // Firebase hands the push to the service on its own worker thread.
        val manager = host.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        repeat(50) { if (shadowOf(manager).allNotifications.isEmpty()) { Thread.sleep(200); host.idle() } }
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Runner Low is back", notification.extras.getString(NotificationCompat.EXTRA_TITLE))

        PushJobTest.opensRunnerLow(host, notification)
    }
}
