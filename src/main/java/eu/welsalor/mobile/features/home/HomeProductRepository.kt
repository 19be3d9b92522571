/*
 * Builds home-screen product lists, either from a category id or from a document selector, and
 * turns each loaded list into a ProductListSource whose item flow comes from
 * ObserveProductsWithFavoritesState. Both paths load first, then reshape the loaded value through
 * Result.map.
 */
package eu.welsalor.mobile.features.home

import eu.welsalor.mobile.domain.data.products.ProductDataSource
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.domain.usecase.favorites.ObserveProductsWithFavoritesState
import eu.welsalor.mobile.domain.usecase.ixlera.GetProductsByDocumentId
import eu.welsalor.mobile.features.modularview.ProductListSource
import eu.welsalor.mobile.features.modularview.data.ProductListService
import eu.welsalor.mobile.features.modularview.model.ListTitle
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map

/** Loads home product lists by category or by document and adds their favorite state. */
class HomeProductRepository(
    private val productRepository: ProductDataSource,
    private val observeProductsWithFavoritesState: ObserveProductsWithFavoritesState,
    private val getProductsByDocumentId: GetProductsByDocumentId,
) : ProductListService {
    /**
     * The raw Long goes to getAllProducts unchanged and is wrapped as CategoryId only in the
     * result. The caller's title is used as given.
     */
    override suspend fun fetchByCategory(
        categoryId: Long,
        productListTitle: ListTitle,
    ): Result<ProductListSource.CategoryProductList> {
        return productRepository.getAllProducts(categoryId)
            .map { products ->
                ProductListSource.CategoryProductList(
                    categoryId = CategoryId(categoryId),
                    productListTitle = productListTitle,
                    itemsFlow = observeProductsWithFavoritesState(products),
                )
            }
    }

    /**
     * The selector is stored as the list's documentId. The title is not taken directly:
     * defaultListTitle is handed to the loaded document's applyListTitle, which decides the final
     * title.
     */
    override suspend fun fetchByDocument(
        documentId: Selector,
        defaultListTitle: ListTitle,
    ): Result<ProductListSource.DocumentProductList> {
        // Items come from document.toProductList() before favorite state is added.
        return getProductsByDocumentId(documentId)
            .map { document ->
                ProductListSource.DocumentProductList(
                    documentId = documentId,
                    productListTitle = document.applyListTitle(defaultListTitle),
                    itemsFlow =
                        observeProductsWithFavoritesState(document.toProductList()),
                )
            }
    }
}
