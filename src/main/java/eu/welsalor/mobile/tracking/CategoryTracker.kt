/*
 * Records a category view as a single analytics event, choosing the event type by whether
 * personalization data is supplied.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.CategoryView
import eu.welsalor.mobile.tracking.internal.model.CategoryViewEvent

class CategoryTracker internal constructor(
    private val analytics: AnalyticsTracker
) {
    fun trackCategory(
        categoryTitle: String?,
        categoryId: CategoryId?,
        personalizationData: PersonalizationData? = null
    ) {
        // The personalized view reports only campaignId, slug as placement, and persoId, so
        // categoryTitle and categoryId are ignored in this branch. The default null selects the
        // plain view.
        val event = if (personalizationData != null) {
            CategoryView(
                campaignId = personalizationData.campaignId?.value,
                placement = personalizationData.slug?.value,
                persoDeployId = personalizationData.persoId?.value
            )
        } else {
            // The id is its value turned into a string, and a null id or value gives a null field.
            CategoryViewEvent(
                categoryId = categoryId?.value?.toString(),
                categoryTitle = categoryTitle,
            )
        }

        analytics.track(event)
    }
}
