/*
 * Builds a product's feature list and short description from its attributes, keeping only
 * attributes that the template filter places in the entity's attribute template. Features come
 * from the merged attributes, with part number first and the short description left out. The
 * description is cut from the first value of that system attribute.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product.features

import eu.welsalor.mobile.api.enp.model.product.Attribute
import eu.welsalor.mobile.api.enp.model.product.ProductEntity
import eu.welsalor.mobile.domain.model.products.ProductFeature
import eu.welsalor.mobile.utils.repositories.mappers.product.attributes.TemplateAttributeFilter
import eu.welsalor.mobile.utils.repositories.mappers.product.mergedAttributes

class AttributeFeatureMapper(
    private val attributeResolver: TemplateAttributeFilter,
) : ProductFeatureMapper {

    override fun mapFeatures(entity: ProductEntity): List<ProductFeature> =
        entity.mergedAttributes()
            .sortedPartNumberFirst()
            .filter { it isFeatureAttribute entity }
            .map { it.toProductFeature() }

    override fun getShortDescription(entity: ProductEntity): String? =
        entity.systemAttributes
            ?.filter { it belongsTo entity }
            ?.firstOrNull { it.originalName == SHORT_DESCRIPTION }
            ?.values
            ?.firstOrNull()
            ?.extractDescription()

    /**
     * False when the entity has no template id or the attribute has no original name, so such
     * attributes never become features or the description.
     */
    private infix fun Attribute.belongsTo(entity: ProductEntity): Boolean =
        entity.attributesTemplate?.id?.let { templateId ->
            originalName?.let { attributeResolver.isAttributeInTemplate(templateId, it) }
        } ?: false

    private infix fun Attribute.isFeatureAttribute(entity: ProductEntity): Boolean =
        (this belongsTo entity) && (originalName != SHORT_DESCRIPTION)

    companion object {
        private const val SHORT_DESCRIPTION = "short_description"
    }
}
