/*
 * Holds the single non-null code used when assigning a voucher.
 */
package eu.welsalor.mobile.domain.model.ixlera.promotion

data class IxleraAssignVoucherData(
    val code: String,
)
