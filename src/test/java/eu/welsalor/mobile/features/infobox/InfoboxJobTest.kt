package eu.welsalor.mobile.features.infobox

import android.view.View
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home shows the info banner of the stand-in's "infobox" document; its close dismisses it for good. */
@RunWith(RobolectricTestRunner::class)
class InfoboxJobTest {

    private lateinit var host: AppHost

    @After
    fun tearDown() = host.close()

    @Test
    fun homeShowsTheBannerUntilItIsClosed() {
        host = AppHost().start().makeFirstLaunchChoices()
        host.idle(5)

        val banner = host.activity.findViewById<InfoboxView>(R.id.infobox)!!
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Free delivery from 199 zł", banner.binding.label.text.toString())

        // A finger on the close icon, drawn beside the banner's text, closes the banner.
        host.touch(banner.binding.icon)
        assertEquals(View.GONE, banner.visibility)

        // A second start keeps it dismissed (the dismissed id is kept in the preferences).
        host.controller.pause().stop().destroy()
        host.launch().idle(5)
        assertEquals(View.GONE, host.activity.findViewById<InfoboxView>(R.id.infobox)!!.visibility)
    }
}
