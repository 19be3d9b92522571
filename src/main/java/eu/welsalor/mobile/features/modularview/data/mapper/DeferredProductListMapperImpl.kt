/*
 * Builds a DeferredProductList from a ProductListEntity according to its source kind. Required
 * fields are checked first, and a missing or blank value throws MappingException. The product
 * items are whatever the repository call returns for the category id or document slug; that call
 * is made during mapping. A personalization source throws IllegalStateException instead. The
 * background color is applied last, to whichever list was built.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.ProductListDataSource
import eu.welsalor.mobile.features.modularview.data.entities.ProductListEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.DeferredProductList
import eu.welsalor.mobile.features.modularview.model.ListTitle

/**
 * Deferred fetching strategy.
 */
class DeferredProductListMapperImpl(
    private val productDeferredRepository: ProductListDataSource
) : ProductListMapper {

    override fun ProductListEntity.toProductList(): DeferredProductList {
        // This null check also smart-casts source, so the when below can branch on its subtypes
        // without null handling.
        if (source == null) throw MappingException("Product list source is required.")
        return when (source) {
            is ProductListEntity.SourceEntity.CategoryId -> {
                if (source.categoryId == null) throw MappingException("Product list category id is required for source.")
                if (source.title == null) throw MappingException("Title in product list by category id is required.")
                // The null check must come before isBlank so that title is smart-cast. A title of
                // only spaces, such as "  ", is rejected here.
                if (source.title.isBlank()) throw MappingException("Title in product list by category id must not be blank.")
                // Category lists use a Creative title that carries creativeName. The same title
                // instance is given to the repository and stored on the list.
                val title = ListTitle.Creative(source.title, source.creativeName)
                DeferredProductList(
                    id = source.categoryId,
                    title = title,
                    productItems = productDeferredRepository.getProductListByCategory(
                        categoryId = source.categoryId,
                        productListTitle = title
                    )
                )
            }

            is ProductListEntity.SourceEntity.IxleraRecommendation -> {
                if (source.documentName == null) throw MappingException("Product list document name is required for source.")
                if (source.title == null) throw MappingException("Title in product list by document name is required.")
                if (source.title.isBlank()) throw MappingException("Title in product list by document name must not be blank.")
                val title = ListTitle.Regular(source.title)
                // Document-based lists have no id. The document name is passed to the repository
                // as a slug selector.
                DeferredProductList(
                    id = null,
                    title = ListTitle.Regular(source.title),
                    productItems = productDeferredRepository.getProductListByDocument(
                        documentId = Selector.Slug(source.documentName),
                        defaultListTitle = title
                    )
                )
            }

            is ProductListEntity.SourceEntity.IxleraPersonalization -> {
                // This is an IllegalStateException, not a MappingException, so a caller that
                // catches only MappingException will not catch it.
                throw IllegalStateException("Personalization is not supported in deferred fetching strategy.")
            }
        }.apply {
            // This runs after whichever branch returned a list.
            componentBackgroundColor = Color.parseHex(rowBackgroundColor)
        }
    }
}
