/*
 * Turns a ProductListEntity into a ProductList by checking its source fields, building a list
 * title and fetching items through ProductListService, by category id or by document slug. Each
 * branch builds its result first, and a shared final check then rejects a list whose item flow
 * yields nothing. Missing, blank or unloadable data raises MappingException, while personalization
 * sources stop with an IllegalStateException.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.ProductListService
import eu.welsalor.mobile.features.modularview.data.entities.ProductListEntity
import eu.welsalor.mobile.features.modularview.model.ListTitle
import eu.welsalor.mobile.features.modularview.model.ProductList
import eu.welsalor.mobile.utils.result.orThrow
import kotlinx.coroutines.flow.firstOrNull

internal class FetchedProductListMapperImpl(
    productRepository: ProductListService
) : ProductListSuspendMapper {

    private val productListRepository: ProductListService = productRepository

    override suspend fun ProductListEntity.toProductListAsync(): ProductList {
        // Rejecting null here lets the when below need branches only for the concrete source
        // kinds.
        if (source == null) throw MappingException("Product list source is required.")
        when (source) {

            is ProductListEntity.SourceEntity.CategoryId -> {
                val categoryId: Long = source.categoryId ?: throw MappingException("Product list category id is required for source.")
                // A present but blank title, such as "  ", fails just like a missing one.
                val title: String = (source.title ?: throw MappingException("Title in product list by category id is required.")).also {
                    if (it.isBlank()) throw MappingException("Title in product list by category id must not be blank.")
                }
                // A category list gets a creative title that carries the source's creativeName;
                // the document branch below uses a plain regular title instead.
                val listTitle: ListTitle = ListTitle.Creative(title = title, creativeName = source.creativeName)

                // The lambda gives the MappingException to throw when the fetch fails, and its
                // message includes the whole source.
                val productListFromSource = productListRepository.fetchByCategory(categoryId, listTitle)
                    .orThrow { MappingException( "Failure when loading product list from source: $source") }
                ProductList(
                    id = categoryId,
                    title = listTitle,
                    productItems = productListFromSource
                )
            }

            is ProductListEntity.SourceEntity.IxleraRecommendation -> {
                val documentName: String = source.documentName ?: throw MappingException("Product list document name is required for source.")
                val title: String = (source.title ?: throw MappingException("Title in product list by document name is required.")).also {
                    if (it.isBlank()) throw MappingException("Title in product list by document name must not be blank.")
                }
                val listTitle: ListTitle = ListTitle.Regular(title = title)

                val productListFromSource = productListRepository.fetchByDocument(Selector.Slug(documentName), listTitle)
                    .orThrow { MappingException( "Failure when loading product list from source: $source") }
                // The recommendation result carries its own title.
                ProductList(
                    id = null,
                    title = productListFromSource.productListTitle,
                    productItems = productListFromSource
                )
            }

            is ProductListEntity.SourceEntity.IxleraPersonalization -> {
                // error() throws IllegalStateException rather than MappingException, so callers
                // that catch only MappingException will not catch it.
                error("Personalization is not supported in eager fetching strategy.")
            }
        }.run {
            // firstOrNull suspends until the flow emits once or completes; a flow that completes
            // with no value gives null, and a first emission of an empty list counts as empty too.
            if (productItems.itemsFlow.firstOrNull().isNullOrEmpty()) throw MappingException( "Empty product list from source: ${this@toProductListAsync.source}")
            return this
        }
    }
}
