/*
 * Closing component with no fields of its own; two End instances are equal when their spacings
 * match.
 */
package eu.welsalor.mobile.features.modularview.model

class End : ModularComponent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as End
        if (spacings != other.spacings) return false
        return true
    }

    override fun hashCode(): Int {
        // Every End shares one hash code, which stays consistent with equals because equal
        // instances always have the same class.
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "End(topSpacingsFromTopToBottom=$spacings)"
    }
}
