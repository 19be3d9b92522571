package eu.welsalor.mobile.utils.repositories.mappers.product.attributes

/**
 * Loads the names of attributes that are defined within provided template id
 */
interface TemplateAttributeLoader {
    /**
     * Returns the names of attributes, that are defined within the template of a given [templateId] id
     */
    fun loadTemplateAttributes(templateId: Int): List<String>
}
