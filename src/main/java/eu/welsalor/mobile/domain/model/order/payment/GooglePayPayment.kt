/*
 * Holds the outcome of a Google Pay payment: four nullable identifiers and URLs, plus an optional
 * nested GooglePayData that carries a status, a redirect target and an order id. Both classes
 * implement value equality by hand, comparing every constructor property in turn. Their hashCode
 * methods fold the same properties with the multiplier 31, so equal objects get equal hashes. Only
 * status, redirectUri and data are readable from outside, but the private fields still take part
 * in equality and appear in toString.
 */
package eu.welsalor.mobile.domain.model.order.payment

class GooglePayPayment(
    private val transactionId: String?,
    private val externalTransactionId: String?,
    private val successUrl: String?,
    private val errorUrl: String?,
    val data: GooglePayData?
) {

    class GooglePayData(
        val status: GooglePayStatus,
        val redirectUri: String?,
        private val orderId: String?
    ) {
        /**
         * Each status says whether the flow must continue with a further step: the three Warning
         * values need one, while Success and Error do not.
         */
        enum class GooglePayStatus(
            val doesRequireAdditionalAction: Boolean
        ) {
            Success(doesRequireAdditionalAction = false),
            WarningContinue3DS(doesRequireAdditionalAction = true),
            WarningContinueCVV(doesRequireAdditionalAction = true),
            WarningContinueRedirect(doesRequireAdditionalAction = true),
            Error(doesRequireAdditionalAction = false)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GooglePayData) return false
            if (status != other.status) return false
            if (redirectUri != other.redirectUri) return false
            if (orderId != other.orderId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = status.hashCode()
            // A null property adds 0, so with a null redirectUri and a null orderId the result is
            // 31*31*status.hashCode().
            result = 31 * result + (redirectUri?.hashCode() ?: 0)
            result = 31 * result + (orderId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "GooglePayData(" +
                "status=$status, " +
                "redirectUri=$redirectUri, " +
                "orderId=$orderId" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GooglePayPayment) return false
        if (transactionId != other.transactionId) return false
        if (externalTransactionId != other.externalTransactionId) return false
        if (successUrl != other.successUrl) return false
        if (errorUrl != other.errorUrl) return false
        // This comparison goes through GooglePayData.equals, so two payments holding separate but
        // equal data objects are equal.
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = transactionId?.hashCode() ?: 0
        result = 31 * result + (externalTransactionId?.hashCode() ?: 0)
        result = 31 * result + (successUrl?.hashCode() ?: 0)
        result = 31 * result + (errorUrl?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GooglePayPayment(" +
            "transactionId=$transactionId, " +
            "externalTransactionId=$externalTransactionId, " +
            "successUrl=$successUrl, " +
            "errorUrl=$errorUrl, " +
            "data=$data" +
            ")"
}
