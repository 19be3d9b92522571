/*
 * Maps a voucher assignment from the Ixlera SDK to the domain type; a null code makes
 * requireNotNull throw IllegalArgumentException.
 */
package eu.welsalor.mobile.data.ixlera.internal.promotion

import com.ixlera.sdk.promotions.model.AssignVoucherData
import eu.welsalor.mobile.domain.model.ixlera.promotion.IxleraAssignVoucherData

fun AssignVoucherData.toAssignedVoucher(): IxleraAssignVoucherData {
    return IxleraAssignVoucherData(
        code = requireNotNull(code),
    )
}
