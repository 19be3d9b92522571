/*
 * Streams the ClubGuest screen URL from ObserveScreenUrl.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImage
import eu.welsalor.mobile.domain.usecase.ixlera.ObserveScreenUrl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveClubGuestUrl(
    private val observeHeaderImageUrl: ObserveScreenUrl,
) {
    /**
     * distinctUntilChanged drops consecutive equal Urls, so collectors only receive actual
     * changes.
     */
    fun observe(): Flow<Url> =
        observeHeaderImageUrl.observeScreenUrl(ScreenHeaderImage.ClubGuest).distinctUntilChanged()
}
