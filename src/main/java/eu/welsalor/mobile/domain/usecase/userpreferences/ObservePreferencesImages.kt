/*
 * Builds a live map from each audience to its preference header image URL by combining three
 * screen-URL flows. A URL may be null.
 */
package eu.welsalor.mobile.domain.usecase.userpreferences

import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImage
import eu.welsalor.mobile.domain.model.userpreferences.Audience
import eu.welsalor.mobile.domain.usecase.ixlera.ObserveScreenUrl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEmpty

class ObservePreferencesImages(
    private val observeHeaderImageUrl: ObserveScreenUrl,
) {
    /**
     * combine emits only after all three sources have emitted, then again whenever any source
     * emits. If the combined flow completes without emitting, onEmpty emits an empty map.
     * distinctUntilChanged suppresses a map that equals the previous one.
     */
    fun observeImages(): Flow<Map<Audience, String?>> {
        return combine(
            observeHeaderImageUrl.observeScreenUrl(ScreenHeaderImage.PreferenceWoman),
            observeHeaderImageUrl.observeScreenUrl(ScreenHeaderImage.PreferenceMan),
            observeHeaderImageUrl.observeScreenUrl(ScreenHeaderImage.PreferenceChild),
        ) { women, men, children ->
            mapOf(
                Audience.Woman to women.rawUrl,
                Audience.Man to men.rawUrl,
                Audience.Child to children.rawUrl
            )
        }
            .onEmpty { emit(emptyMap()) }
            .distinctUntilChanged()
    }
}
