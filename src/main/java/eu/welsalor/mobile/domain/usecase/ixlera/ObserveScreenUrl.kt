/*
 * Returns the user session's navigation flow of URLs for the given ScreenHeaderImage unchanged, so
 * emission timing and completion follow that flow.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraUserSession
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImage
import kotlinx.coroutines.flow.Flow

class ObserveScreenUrl(
    private val repository: IxleraUserSession,
) {
    fun observeScreenUrl(screen: ScreenHeaderImage): Flow<Url> = repository.observeNavigation(screen)
}
