package eu.welsalor.mobile.payment

/**
 * Supplies the merchant and gateway ids that openDialog sends with each request.
 */
interface GooglePayConfiguration {
    fun getMerchantId(): String
    fun getGatewayId(): String
}
