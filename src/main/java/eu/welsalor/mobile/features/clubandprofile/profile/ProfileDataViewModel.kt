/*
 * Exposes two LiveData streams to the profile screen: the profile items as supplied by
 * ObserveProfileItems, and a club card barcode derived from each emitted user club state, which is
 * null whenever the card cannot be shown.
 */
package eu.welsalor.mobile.features.clubandprofile.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.domain.model.code.CodeFormat
import eu.welsalor.mobile.domain.model.userprofile.clubCard
import eu.welsalor.mobile.domain.usecase.ObserveProfileItems
import eu.welsalor.mobile.domain.usecase.club.ObserveUserClubState
import eu.welsalor.mobile.view.barcodeview.Barcode
import kotlinx.coroutines.flow.map

class ProfileDataViewModel(
    observeProfileItems: ObserveProfileItems,
    observeUserClubState: ObserveUserClubState,
) : ViewModel() {

    val profileItems = observeProfileItems().asLiveData()

    val barcode: LiveData<Barcode?> =
        observeUserClubState
            .observeUserClubState()
            .map { userClubState ->
                val isUserLoggedIn = userClubState.isUserLoggedIn
                val clubAvailability = userClubState.clubAvailability
                val userProfile = userClubState.userProfile
                val clubCard = userProfile.clubCard

                // All three conditions must hold: a logged-in user, club availability exactly
                // AvailableV1 (any other availability value hides the card), and a club card on
                // the profile.
                val isClubCardAvailable =
                    isUserLoggedIn &&
                        clubAvailability == CartAvailability.Available.AvailableV1 &&
                        clubCard != null

                if (isClubCardAvailable) {
                    // The card number is encoded as EAN-13, and the non-null assertion relies on
                    // the null check just above.
                    Barcode.create(clubCard!!.number, CodeFormat.EAN_13)
                } else {
                    null
                }
            }
            .asLiveData()
}
