/*
 * Maps a recommended category entity to a PersonalizedCategory holding two parsed URLs.
 */
package eu.welsalor.mobile.data.ixlera.common.personalization.mapper

import eu.welsalor.mobile.data.ixlera.common.recommendations.model.Recommended.CategoryItemEntity
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedCategory
import eu.welsalor.mobile.utils.result.getOrThrow

class CategoryItemMapper {
    /**
     * Each URL is unwrapped with getOrThrow, so a URL that cannot be unwrapped ends the mapping
     * with an exception instead of a null field.
     */
    fun toCategoryItem(categoryItemEntity: CategoryItemEntity): PersonalizedCategory {
        return PersonalizedCategory(
            imageUrl = Url.parse(categoryItemEntity.imageUrl).getOrThrow(),
            actionUrl = Url.parse(categoryItemEntity.actionUrl).getOrThrow()
        )
    }
}
