package eu.welsalor.mobile.utils.repositories.mappers.product.attributes

/**
 * Provides information about the attributes in template.
 */
interface TemplateAttributeFilter {
    /**
     * Returns whether the attribute of a given [attributeOriginalName] exists in the template
     * of a given [templateId] id.
     */
    fun isAttributeInTemplate(
        templateId: Int,
        attributeOriginalName: String,
    ): Boolean
}
