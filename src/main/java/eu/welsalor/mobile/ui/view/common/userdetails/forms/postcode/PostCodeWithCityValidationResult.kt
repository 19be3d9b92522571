/*
 * Parcelable outcome of a post code and city check, either the Invalid singleton or Valid holding
 * both values, so it fits a Bundle.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import kotlinx.parcelize.Parcelize

sealed interface PostCodeWithCityValidationResult : Parcelable {

    @Parcelize
    object Invalid : PostCodeWithCityValidationResult

    @Parcelize
    data class Valid(
        val postCode: PostCode,
        val city: City,
    ) : PostCodeWithCityValidationResult
}
