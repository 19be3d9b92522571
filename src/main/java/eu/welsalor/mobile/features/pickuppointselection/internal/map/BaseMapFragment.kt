/*
 * Map fragment parent that lets callers show a pickup point without knowing the map provider;
 * className gives its class name.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map

import androidx.fragment.app.Fragment
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint

internal abstract class BaseMapFragment(
    contentLayoutId: Int,
) : Fragment(contentLayoutId) {

    abstract fun showPickupPoint(pickupPoint: PickupPoint)

    companion object {
        val className: String = BaseMapFragment::class.java.name
    }
}
