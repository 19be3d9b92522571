package eu.welsalor.mobile.utils.repositories.mappers.product.attributes

/**
 * An implementation of [TemplateAttributeFilter] that uses [TemplateAttributeLoader] to load
 * names of attributes corresponding to the given template id. The results of calls to
 * [TemplateAttributeLoader] are cached, so resource id lookup is performed only once per
 * [templateId].
 */
class CachedTemplateAttributeFilter(private val loadTemplate: TemplateAttributeLoader) : TemplateAttributeFilter {
    /**
     * Not synchronized, so concurrent calls could load the same template twice.
     */
    private val templateAttributesCache: MutableMap<Int, List<String>> = mutableMapOf()

    override fun isAttributeInTemplate(
        templateId: Int,
        attributeOriginalName: String,
    ): Boolean {
        // Empty results are cached too, so a template with no resource is looked up only once.
        val templateAttributes =
            templateAttributesCache.getOrPut(templateId) {
                loadTemplate.loadTemplateAttributes(templateId)
            }
        // Exact, case-sensitive match against the loaded names.
        return templateAttributes.contains(attributeOriginalName)
    }
}
