package eu.welsalor.mobile.screens.main

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.inapppermissions.PermissionViewIds
import eu.welsalor.mobile.features.inapppermissions.screen.PermissionSettingsFragment
import eu.welsalor.mobile.platform.impl.di.PreferencesProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On the first main screen the app asks whether to allow push notifications; refusing registers the
 * device with the SDK's backend without the agreement. Later, from the Profile tab's settings, the
 * notifications switch (off) is turned on, and the app keeps notifications enabled.
 */
@RunWith(RobolectricTestRunner::class)
class PushPermissionJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun refuseOnTheDialogThenAllowInSettings() {
        host.start().makeFirstLaunchChoices()
        val main = host.shownFragments().filterIsInstance<MainFragment>().single()
        val ask = main.childFragmentManager.findFragmentByTag(NotificationPermissionDialogFragment.TAG) as NotificationPermissionDialogFragment
        val dialog = ask.dialog as AlertDialog
        assertTrue(host.activity.getString(R.string.notificationPermissionTitle) in host.texts(dialog.window!!.decorView))

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        host.idle(5)
        assertFalse(dialog.isShowing)
        assertEquals(listOf(false), host.server.ixleraPushDevices.values.map { it["mobilePushAgreement"] })

        host.click(R.id.sixthTabIcon)
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        host.idle()
        host.tapComposedText(host.activity.getString(R.string.settingsPersonalizationSectionTitle))
        host.tapComposedText(host.activity.getString(R.string.settingsOptionNotifications))
        assertTrue(host.shownFragments().any { it is PermissionSettingsFragment })
        val switch = host.activity.findViewById<SwitchCompat>(PermissionViewIds.switchCompat)!!
        assertFalse(switch.isChecked)

        // The switch's row says what it turns on; a finger on the switch turns it.
        val texts = host.texts(host.activity.findViewById(R.id.settingsItem)!!)
        assertTrue(texts.toString(), host.activity.getString(R.string.permissionSettingsPushTitle) in texts && host.activity.getString(R.string.permissionSettingsPushDescription) in texts)
        host.touch(switch)
        host.idle(3)
        assertTrue(switch.isChecked)
        assertTrue(PreferencesProvider.getSharedPreferences(host.application).getBoolean("PREF_NOTIFICATIONS_ENABLED", false))
        assertEquals(listOf(true), host.server.ixleraPushDevices.values.map { it["mobilePushAgreement"] })

        // The push status tracked after the switch reports the registration just made.
        val fromSettings = { event: Map<String, Any?> -> (event["params"] as? Map<*, *>)?.get("context") == "app_settings" }
        repeat(30) { if (host.server.ixleraEvents.none(fromSettings)) host.idle(1) }
        assertEquals("success", (host.server.ixleraEvents.last(fromSettings)["params"] as Map<*, *>)["api_status"])
    }
}
