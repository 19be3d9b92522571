/*
 * Remembers one slug per personalization tab in memory only. Setting a tab again replaces its
 * slug, and getSlug returns null for a tab that was never set.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration.cache

import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab

internal class PersonalizationSlugCache(
) {
    private val slugs = mutableMapOf<PersonalizationTab, Selector.Slug>()

    fun getSlug(tab: PersonalizationTab): Selector.Slug? {
        return slugs[tab]
    }

    fun setSlug(slug: Selector.Slug, tab: PersonalizationTab) {
        slugs[tab] = slug
    }
}
