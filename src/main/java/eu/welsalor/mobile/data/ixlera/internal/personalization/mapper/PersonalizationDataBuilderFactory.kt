/*
 * Hands out a new PersonalizationDataBuilder on every call, one per collection element.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.mapper

import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab

internal class PersonalizationDataBuilderFactory() {
    fun create(tab: PersonalizationTab) = PersonalizationDataBuilder(tab)
}
