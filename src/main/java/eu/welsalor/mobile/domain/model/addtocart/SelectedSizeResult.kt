/*
 * Describes what a size selection produced. Because the sealed interface extends Parcelable and
 * each of its six cases has @Parcelize, any result can be written to a Parcel, such as one carried
 * in a Bundle. Three cases are plain objects, while the rest carry IDs, a size text or a product.
 */
package eu.welsalor.mobile.domain.model.addtocart

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.esizeme.SafeSizeScanId
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductId
import kotlinx.parcelize.Parcelize

sealed interface SelectedSizeResult : Parcelable {
    @Parcelize
    object SizeNotSelected : SelectedSizeResult

    @Parcelize
    object NoSizesAvailable : SelectedSizeResult

    @Parcelize
    object OpenEsizeMeWelcomeScreen : SelectedSizeResult

    @Parcelize
    data class OpenEsizeMeFitScreen(val scanId: ScanId) : SelectedSizeResult

    /**
     * The scan ID is nullable, so a size can be selected without any scan.
     */
    @Parcelize
    data class Selected(
        val selectedOfferId: OfferId,
        val safesizeScanId: SafeSizeScanId?,
        val size: String,
    ) : SelectedSizeResult

    /**
     * Carries the whole parent Product as well as an ID, so Product has to be a type Parcelize can
     * write.
     */
    @Parcelize
    data class EmailNotificationRequest(
        val productId: ProductId,
        val parentProduct: Product,
        val size: String,
    ) : SelectedSizeResult
}
