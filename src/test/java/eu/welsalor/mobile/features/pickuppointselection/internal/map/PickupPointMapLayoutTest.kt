/*
 * Inflates LayoutResources.pickupPointMapLayout in a bare Fragment on a plain FragmentActivity. It
 * then checks that the child fragment at IdResources.mapContainerView is a SafeHuaweiMapFragment.
 * Binding with GooglePickupPointMapFragmentBinding also checks that the layout holds the views
 * this binding requires, because bind throws when one of them is missing.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.pickuppointselection.IdResources
import eu.welsalor.mobile.features.pickuppointselection.LayoutResources
import eu.welsalor.mobile.features.pickuppointselection.databinding.GooglePickupPointMapFragmentBinding
import eu.welsalor.mobile.libraries.utils.huawei.maps.SafeHuaweiMapFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Huawei pickup map layout binds and holds the map fragment the map screen looks up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickupPointMapLayoutTest {

    @Test
    fun huaweiMapLayoutHoldsTheMapFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so the layout's theme attributes resolve
        // against AppTheme when the view inflates.
        activity.setTheme(R.style.AppTheme)
        val host = Fragment(LayoutResources.pickupPointMapLayout)
        // commitNow runs the transaction synchronously, so the host's view and its child map
        // fragment exist when the next lines read them.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        GooglePickupPointMapFragmentBinding.bind(host.requireView())
        assertTrue(host.childFragmentManager.findFragmentById(IdResources.mapContainerView) is SafeHuaweiMapFragment)
    }
}
