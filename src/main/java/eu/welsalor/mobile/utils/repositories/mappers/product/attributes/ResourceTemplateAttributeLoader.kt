/*
 * Maps a template id to a string resource named after that id and returns the resource's text
 * split on semicolons as attribute names, or an empty list if no such resource exists; lookups go
 * through the application context's resources and package name.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product.attributes

import android.content.Context
import android.content.res.Resources

/**
 * An implementation of [TemplateAttributeLoader] that uses resource lookup by id using an unique
 * name pattern of `product_details_attributes_$templateId`.
 */
class ResourceTemplateAttributeLoader(private val applicationContext: Context) : TemplateAttributeLoader {
    override fun loadTemplateAttributes(templateId: Int): List<String> {
        // getIdentifier returns 0 when no string of that name exists in this package; for example,
        // template 5 looks for product_details_attributes_5.
        val stringResourceId = resources.getStringResourceId("product_details_attributes_$templateId")
        return if (stringResourceId != 0) {
            // A value of "a;b" yields ["a", "b"].
            resources
                .getString(stringResourceId)
                .split(';')
        } else {
            emptyList()
        }
    }

    private fun Resources.getStringResourceId(resourceName: String) = this.getIdentifier(resourceName, "string", packageName)

    private val packageName get() = applicationContext.packageName

    private val resources get() = applicationContext.resources
}
