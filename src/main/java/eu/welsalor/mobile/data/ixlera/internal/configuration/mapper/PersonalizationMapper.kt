/*
 * Collects the women, men and child slugs into a map keyed by personalization tab, adding an entry
 * only for each non-null slug, so the map holds between zero and three entries.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration.mapper

import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab

internal fun AppConfigurationContent.mapPersonalization() = buildMap {
    womenPersonalizationSlug
        ?.let { this[PersonalizationTab.Woman] = Selector.Slug(it) }

    menPersonalizationSlug
        ?.let { this[PersonalizationTab.Man] = Selector.Slug(it) }

    childPersonalizationSlug
        ?.let { this[PersonalizationTab.Child] = Selector.Slug(it) }
}
