/*
 * Provides the confirm-email screen's header image URL as a flow, asking the generic screen URL
 * observer for the ConfirmEmail key, so all emissions come from that observer.
 */
package eu.welsalor.mobile.domain.usecase.authentication

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImage
import eu.welsalor.mobile.domain.usecase.ixlera.ObserveScreenUrl
import kotlinx.coroutines.flow.Flow

/**
 * Contains the code for accessing image url from Ixlera.
 */
class ObserveConfirmEmailImageUrl internal constructor(
    private val observeHeaderImageUrl: ObserveScreenUrl
) {

    operator fun invoke(): Flow<Url> =
        observeHeaderImageUrl.observeScreenUrl(ScreenHeaderImage.ConfirmEmail)
}
