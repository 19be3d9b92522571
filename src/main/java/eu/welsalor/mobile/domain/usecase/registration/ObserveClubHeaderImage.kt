/*
 * Exposes the club screen's header image URL as a Flow, read from ObserveScreenUrl for
 * ScreenHeaderImage.Club.
 */
package eu.welsalor.mobile.domain.usecase.registration

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImage
import eu.welsalor.mobile.domain.usecase.ixlera.ObserveScreenUrl

import kotlinx.coroutines.flow.Flow

class ObserveClubHeaderImage(
    private val observeHeaderImageUrl: ObserveScreenUrl,
) {

    operator fun invoke(): Flow<Url> {
        return observeHeaderImageUrl.observeScreenUrl(ScreenHeaderImage.Club)
    }
}
