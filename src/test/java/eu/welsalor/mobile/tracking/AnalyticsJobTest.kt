package eu.welsalor.mobile.tracking

import android.Manifest
import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import com.appsflyer.AppsFlyerProperties
import com.google.android.gms.measurement.AppMeasurementService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.featureflags.environment.BelneTraEnvironment
import eu.welsalor.mobile.featureflags.environment.EnpAndMdmEnvironment
import eu.welsalor.mobile.featureflags.environment.IxleraEnvironment
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * With analytics consent given and functional and marketing consent refused on the consent screens, the screen
 * views and the product's view reach Firebase Analytics (kept in its own store) and Ixlera (kept by the stand-in);
 * AppsFlyer runs anonymised and Crashlytics stops collecting.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsJobTest {

    private val host = AppHost()

    @After
    fun stop() = host.close()

    /** A column of Firebase Analytics' own store, row by row. */
    private fun firebaseStore(query: String): List<String> =
        host.application.openOrCreateDatabase("google_app_measurement.db", 0, null).use { db ->
            db.rawQuery(query, null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        }

    @Test
    fun eventsReachTheSinksThatTheGivenConsentsCover() {
        // Android grants a manifest's normal permissions at install, and binds the app's own services: Firebase
        // Analytics' measurement service answers its client, which binds as the app starts. The Local environments
        // are chosen first, as start() does, since creating the service lets the app's started work run.
        shadowOf(host.application).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        runBlocking { host.laboratory.setOptions(EnpAndMdmEnvironment.Local, IxleraEnvironment.Local, BelneTraEnvironment.Local) }
        val measurement = ComponentName(host.application, AppMeasurementService::class.java)
        val bind = Intent("com.google.android.gms.measurement.START").setComponent(measurement)
        val service = Robolectric.buildService(AppMeasurementService::class.java).create().get()
        shadowOf(host.application).setComponentNameAndServiceForBindServiceForIntent(bind, measurement, service.onBind(bind))

        host.start().click(R.id.actionButton)
        // On the banner, Settings; on the preference center only Performance (analytics) is chosen, then confirmed.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        host.idle()
        val center = ShadowDialog.getLatestDialog() as AlertDialog
        center.listView.performItemClick(center.listView.getChildAt(0), 0, 0)
        center.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()

        host.openRunnerLow(5)
        assertTrue(host.shownFragments().any { it is ProductDetailsFragment })
        // The SDK sends its events in a batch once none came for ten seconds.
        repeat(30) { if (host.server.ixleraEvents.none { it["action"] == "product.view" }) host.idle(1) }

        // Firebase kept the events (screen views are _vs) and the consents: G1, then ad storage 0 (denied), analytics storage 1 (granted).
        val firebase = firebaseStore("select name from raw_events")
        assertTrue(firebase.toString(), firebase.count { it == "_vs" } >= 3 && "view_item" in firebase && "consent_update" in firebase)
        assertEquals(listOf("G101"), firebaseStore("select consent_state from consent_settings"))
        val productView = host.server.ixleraEvents.first { it["action"] == "product.view" }
        assertTrue(productView.toString(), (productView["params"] as Map<*, *>)["name"] == "Runner Low")
        assertTrue(host.server.ixleraEvents.any { it["action"] == "category.view" })
        // Marketing refused: AppsFlyer runs anonymised. Functional refused: Crashlytics collects nothing.
        assertTrue(AppsFlyerProperties.getInstance().getBoolean(AppsFlyerProperties.DEVICE_TRACKING_DISABLED, false))
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
    }
}
