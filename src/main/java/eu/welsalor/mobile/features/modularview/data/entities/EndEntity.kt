/*
 * Marks an end component with no properties and a null row background color; any two instances are
 * equal and share one hash code.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class EndEntity: ComponentEntity {
    override val rowBackgroundColor: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

}
