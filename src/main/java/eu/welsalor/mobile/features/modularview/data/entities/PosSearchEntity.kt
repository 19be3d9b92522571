package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PosSearchEntity : ComponentEntity {
    /**
     * Always null, because this entity reads no fields, so no background color is ever set.
     */
    override val rowBackgroundColor: String? = null

    // All instances are equal: the entity carries no data of its own.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return PosSearchEntity::class.java == other?.javaClass
    }

    override fun hashCode(): Int = PosSearchEntity::class.java.hashCode()
}
