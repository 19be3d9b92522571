/*
 * Remembers the selected pickup point's id for each transport type in SharedPreferences, using the
 * enum constant's name as the key. Only the id is stored, so reading back returns that string, or
 * null when nothing has been saved for the type.
 */
package eu.welsalor.mobile.data.pickuppoint.internal

import android.content.SharedPreferences
import eu.welsalor.mobile.domain.data.pickuppoint.PickupPointStorage
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint

internal class SharedPreferencesPickupPointStore(
    private val preferences: SharedPreferences
) : PickupPointStorage {

    override fun getPickupPointId(transportMethodType: TransportMethod.TransportType): String? {
        return preferences.getString(transportMethodType.name, null)
    }

    /**
     * Saving again for the same type overwrites the earlier id. apply updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    override fun setPickupPoint(transportMethodType: TransportMethod.TransportType, value: PickupPoint) {
        val editor = preferences.edit()
        editor.putString(transportMethodType.name, value.id)
        editor.apply()
    }
}
