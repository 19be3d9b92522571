/*
 * Marks a search component that carries no data: every SearchEntity equals every other, hashCode
 * comes from the class alone to match, and rowBackgroundColor is always null.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SearchEntity : ComponentEntity {
    override val rowBackgroundColor: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != SearchEntity::class.java) return false

        return true
    }

    override fun hashCode(): Int = SearchEntity::class.java.hashCode()
}
