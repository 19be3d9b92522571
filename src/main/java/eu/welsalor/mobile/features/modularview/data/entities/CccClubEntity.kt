/*
 * Defines a component with no fields of its own. rowBackgroundColor is fixed at null, and equality
 * treats every instance of the exact same class as equal, with a matching hash.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CccClubEntity : ComponentEntity {

    override val rowBackgroundColor: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
