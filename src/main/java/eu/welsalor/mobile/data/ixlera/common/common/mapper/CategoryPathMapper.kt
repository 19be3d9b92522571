package eu.welsalor.mobile.data.ixlera.common.common.mapper

import android.net.Uri
import eu.welsalor.mobile.domain.model.products.CategoryPath

class CategoryPathMapper {

    fun toCategoryPath(link: String?): CategoryPath? {
        // Null or blank links give no category path.
        if (link.isNullOrBlank()) return null
        val uri = Uri.parse(link)
        // skip the first and the last path segment
        val pathSegments = uri.pathSegments.drop(1).dropLast(1)
        // Missing segments leave parents null, and a path too short after trimming returns null.
        val mainCategory = pathSegments.getOrNull(0)?.let {
            CategoryPath(name = it)
        }
        val subcategory = pathSegments.getOrNull(1)?.let {
            CategoryPath(name = it, subcategory = mainCategory)
        }
        // the last remaining segment is the innermost category
        return pathSegments.lastOrNull()?.let {
            CategoryPath(name = it, subcategory = subcategory)
        }
    }
}
