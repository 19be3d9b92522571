/*
 * Holds a web payment's link and continue URL. Equality, hashing and toString are written by hand
 * over both non-null properties, so two instances built from the same strings are equal and hash
 * alike.
 */
package eu.welsalor.mobile.domain.model.order.payment

class WebPayment(
    val link: String,
    val continueUrl: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebPayment) return false
        if (link != other.link) return false
        if (continueUrl != other.continueUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = link.hashCode()
        result = 31 * result + continueUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "WebPayment(" +
                "link=$link, " +
                "continueUrl=$continueUrl" +
                ")"
    }
}
