/*
 * Map callback that pads the map logo 16 dp at start and top, and at the bottom by the given
 * view's height.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import android.view.View
import com.huawei.hms.maps.HuaweiMap
import eu.welsalor.mobile.utils.view.common.dpToPx

private class LogoPaddingCallback(private val view: View) : (HuaweiMap) -> Unit {
    override fun invoke(map: HuaweiMap) {
        // The height is read when the callback runs, so it is zero if the view has not been laid
        // out yet.
        map.uiSettings?.setLogoPadding(16.dpToPx(), 16.dpToPx(), 0, view.height)
    }
}
