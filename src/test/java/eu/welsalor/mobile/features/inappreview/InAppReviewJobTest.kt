package eu.welsalor.mobile.features.inappreview

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.android.play.core.tasks.Task
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.data.ixlera.common.push.FirebasePushJobTest
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The in-app review on a device with Google Play services: the order confirmation asks Play for the review flow
 * and launches it on its activity, where the Play Store would show its sheet (the Play library's FakeReviewManager).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebasePushJobTest.PlayServicesPresent::class, InAppReviewJobTest.PlayStoreReview::class])
class InAppReviewJobTest {

    /** The Play library's factory handing out its own fake, which notes what the app asks of it. */
    @Implements(ReviewManagerFactory::class)
    class PlayStoreReview {
        companion object {
            var requests = 0
            var shownOn: Activity? = null
            var launched: Task<Void>? = null

            @JvmStatic
            @Implementation
            fun create(context: Context): ReviewManager = object : ReviewManager {
                val fake = FakeReviewManager(context)
                override fun requestReviewFlow() = fake.requestReviewFlow().also { requests++ }
                override fun launchReviewFlow(activity: Activity, info: ReviewInfo) =
                    fake.launchReviewFlow(activity, info).also { shownOn = activity; launched = it }
            }
        }
    }

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun theOrderConfirmationLaunchesThePlayReview() {
        host.checkOut()
        host.choosePayment("Bank transfer")
        assertEquals(0, PlayStoreReview.requests)
        host.click(R.id.primaryButton)
        host.idle(5)

        // The confirmation asked Play for the review flow once and launched it on its activity; the flow completed.
        val completed = host.shownFragments().filterIsInstance<OrderCompletedFragment>().single()
        assertEquals(1, PlayStoreReview.requests)
        assertSame(completed.requireActivity(), PlayStoreReview.shownOn)
        assertTrue(PlayStoreReview.launched!!.isSuccessful)
        // The app doesn't wait on the review's result: the confirmation stays with the placed order's number.
        host.idle()
        val number = Regex("\"number\":\"([^\"]+)\"").findAll(host.serverGet("enp/customers/orders/list")).last().groupValues[1]
        assertTrue(host.shownFragments().any { it === completed })
        assertEquals(number, completed.requireView().findViewById<TextView>(R.id.imageTitleText)!!.text.toString())
    }
}
