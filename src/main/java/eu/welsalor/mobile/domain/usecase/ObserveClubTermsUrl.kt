/*
 * Streams the ClubTerms screen URL from ObserveScreenUrl.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImage
import eu.welsalor.mobile.domain.usecase.ixlera.ObserveScreenUrl
import kotlinx.coroutines.flow.Flow

class ObserveClubTermsUrl(
    private val observeHeaderImageUrl: ObserveScreenUrl,
) {
    /**
     * Unlike the Club flow, this one does not filter repeated values.
     */
    fun observe(): Flow<Url> = observeHeaderImageUrl.observeScreenUrl(ScreenHeaderImage.ClubTerms)
}
