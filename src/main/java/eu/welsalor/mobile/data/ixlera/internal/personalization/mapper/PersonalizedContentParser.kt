/*
 * Decodes a ScreenView's JSON data string into a PersonalizedContentEntity with Moshi, first
 * reporting screen views that arrived without data.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.mapper

import com.squareup.moshi.Moshi
import com.ixlera.sdk.content.model.screenview.ScreenView
import eu.welsalor.mobile.data.ixlera.internal.personalization.model.PersonalizedContentEntity
import eu.welsalor.mobile.tracking.ScreenViewIdTracker

class PersonalizedContentParser(
    private val moshi: Moshi,
    private val trackScreenViewNotGenerated: ScreenViewIdTracker
) {

    private fun reportMissingData(screenView: ScreenView) {
        // The elvis branch runs only when data is null, recording that screen view's id.
        screenView.data ?: trackScreenViewNotGenerated.trackScreenViewId(screenViewId = screenView.id)
    }

    @Throws(IllegalStateException::class)
    internal fun parseResponse(response: ScreenView): PersonalizedContentEntity {
        // Runs before parsing so a missing payload is still tracked even though parsing then
        // throws.
        reportMissingData(response)
        // A null data string and a null Moshi result both end in IllegalStateException.
        return moshi.adapter(PersonalizedContentEntity::class.java)
            .fromJson(response.data ?: error("Could not parse personalization response"))
            ?: error("Could not parse personalization response")
    }
}
