/*
 * Keeps personalized content in memory per slug for as long as this instance lives. putContent
 * replaces any earlier entry, and nothing is ever removed.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization

import eu.welsalor.mobile.domain.data.ixlera.model.PersonalizedContent
import eu.welsalor.mobile.domain.model.ixlera.Selector

internal class PersonalizedContentCache {

    private val contentsById = mutableMapOf<Selector.Slug, PersonalizedContent>()

    fun getContent(documentId: Selector.Slug): PersonalizedContent? {
        return contentsById[documentId]
    }

    fun putContent(documentId: Selector.Slug, content: PersonalizedContent) {
        contentsById[documentId] = content
    }
}
