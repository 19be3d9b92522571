/*
 * Converts a CategoryEntity into a SubcategoryWithIcon, resolving its icon through ImageUrlMapper;
 * the result is null unless the id, the name and the icon URL are all usable.
 */
package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.api.enp.model.categories.CategoryEntity
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon
import eu.welsalor.mobile.utils.result.getOrNull

class CategoryEntityMapper(
    private val imageUrlMapper: ImageUrlMapper,
) {

    /**
     * A null id returns null at once, before the name or the icon is looked at.
     */
    fun toCategory(entity: CategoryEntity) =
        entity.id?.let(::CategoryId)?.toCategory(
            entity = entity,
        )

    // Entities without a name or a resolvable icon are skipped
    private fun CategoryId.toCategory(
        entity: CategoryEntity,
    ) = entity.name?.let {
        // A failed resolution becomes null through getOrNull, so the entity is dropped quietly
        // instead of raising an error.
        imageUrlMapper.resolveImageUrl(rawUrl = entity.iconUrl).getOrNull()?.let { iconUrl ->
            SubcategoryWithIcon(
                id = this,
                name = it,
                originalName = entity.originalName,
                imageUrl = iconUrl,
            )
        }
    }
}
