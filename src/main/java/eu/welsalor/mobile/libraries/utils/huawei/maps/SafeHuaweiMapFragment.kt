package eu.welsalor.mobile.libraries.utils.huawei.maps

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * [SafeHuaweiMapFragment] is wrapper for [SupportMapFragment]
 * which is resistant to misuse of callbacks in accordance with
 * their app lifecycle state.
 *
 * Using this wrapper assures that all callback requests act as described:
 *
 *```
 *     /**
 *      * You should wait for the assignment of object implementing [OnMapReadyCallback]
 *      * to an instance of [SupportMapFragment] before accessing the instance of
 *      * [HuaweiMap] through the [OnMapReadyCallback.onMapReady] callback method.
 *      **/
 *```
 *
 * By default, when requesting maps, we expect that we will get a map,
 * which can be then obtained through provided [onMap] method.
 *
 * Using this custom implementation will help you to avoid boilerplate.
 *
 * Example usage:
 *```
 *      @AndroidEntryPoint
 *      class YourFragment : Fragment(R.layout.fragment_your) {
 *
 *          private val mapFragment by lazy {
 *              childFragmentManager.findFragmentById(R.id.mapFragment) as? SafeHuaweiMapFragment
 *                  ?: SafeHuaweiMapFragment()
 *                      .also { fragment ->
 *                          childFragmentManager.commit {
 *                              replace(R.id.mapFragment, fragment)
 *                          }
 *                      }
 *          }
 *
 *          override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
 *              mapFragment.onMap { map ->
 *                  // do something
 *              }
 *          }
 *      }
 *```
 */
class SafeHuaweiMapFragment : SupportMapFragment() {

    /**
     * Null until the platform delivers a map, and again after the view is destroyed. onMap waits
     * for the first non-null value.
     */
    private val mapState: MutableStateFlow<HuaweiMap?> = MutableStateFlow(null)

    /** @suppress */
    override fun getMapAsync(callback: OnMapReadyCallback) {
        // Callers must go through onMap. The fragment itself requests the map via
        // super.getMapAsync, which this override does not affect.
        throw UnsupportedOperationException("getMapAsync called, this callback doesn't work, use onMap instead")
    }

    /** @suppress */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view has its own map (onDestroyView clears the last one), so it is requested for
        // every view, also when the fragment comes back from the back stack.
        requestMap()
    }

    /** @suppress */
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, onMap blocks wait until a map is set again instead of receiving the one from
        // the destroyed view.
        clearMap()
    }

    fun onMap(block: (HuaweiMap) -> Unit) {
        // Runs in the fragment's lifecycleScope, so a pending wait is cancelled when the fragment
        // is destroyed. Each call runs block at most once.
        lifecycleScope.launch {
            val map = mapState
                .filterNotNull()
                .first()

            block(map)
        }
    }

    private fun requestMap() {
        // Calls super because this class's own getMapAsync always throws.
        super.getMapAsync { setMapFromCallback(it) }
    }

    private fun clearMap() {
        mapState.value = null
    }

    private fun setMapFromCallback(huaweiMap: HuaweiMap) {
        mapState.value = huaweiMap
    }
}
