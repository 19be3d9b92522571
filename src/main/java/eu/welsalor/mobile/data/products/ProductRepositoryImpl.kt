/*
 * Implements the product, sorting and filter data sources on top of the category, product-offer,
 * search and sort-option APIs, turning raw responses into domain models through injected and
 * extension mappers. The two category listing methods loop: they request products and, if the
 * response redirects to a different category, request again for that category until no redirect
 * remains or the limit is reached. Part-number lookups go through getListProductsByPartNumbers,
 * which getProduct reuses. Search sends each request to one of three endpoints, chosen by the
 * filter's aggregation type. All state is local to each call, so calls need no particular order.
 */
package eu.welsalor.mobile.data.products

import eu.welsalor.mobile.api.enp.categories.CategoriesApi
import eu.welsalor.mobile.api.enp.model.productoffers.ProductIdentifierRequest
import eu.welsalor.mobile.api.enp.model.search.SearchProductsFilterQuery
import eu.welsalor.mobile.api.enp.productoffers.ProductOffersApi
import eu.welsalor.mobile.api.enp.search.SearchApi
import eu.welsalor.mobile.backend.api.enp.sort.SortOptionsApi
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.data.products.mapper.ProductsMapper
import eu.welsalor.mobile.domain.data.products.ProductDataSource
import eu.welsalor.mobile.domain.data.products.ProductDataSource.SearchProductsFilter
import eu.welsalor.mobile.domain.data.products.ProductFilterDataSource
import eu.welsalor.mobile.domain.data.products.SortingDataSource
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.domain.model.productlist.SortingValue
import eu.welsalor.mobile.domain.model.products.AggregationType
import eu.welsalor.mobile.domain.model.products.AvailableSize
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.PartNumber
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductAggregation
import eu.welsalor.mobile.domain.model.products.ProductCount
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.ProductResult
import eu.welsalor.mobile.domain.model.products.SearchError
import eu.welsalor.mobile.domain.model.products.ProductsWithPage
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductAggregationMapper
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductMapper
import eu.welsalor.mobile.utils.repositories.mappers.product.toFilters
import eu.welsalor.mobile.utils.repositories.mappers.product.toProductFiltersQuery
import eu.welsalor.mobile.utils.repositories.mappers.product.toSortValue
import eu.welsalor.mobile.utils.repositories.mappers.toSorting
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.utils.datacarrier.mappers.toEither

/**
 * Maps regular product responses with productMapper, search responses with searchProductsMapper
 * and barcode lookups with productByEanMapper.
 */
internal class ProductRepositoryImpl(
    private val categoriesService: CategoriesApi,
    private val productOffersService: ProductOffersApi,
    private val searchService: SearchApi,
    private val sortService: SortOptionsApi,
    private val productMapper: ProductMapper,
    private val searchProductsMapper: ProductAggregationMapper,
    private val productByEanMapper: ProductsMapper,
) : ProductDataSource, SortingDataSource, ProductFilterDataSource {

    /**
     * Thrown rather than returned inside the Result, so callers of the category listing methods
     * must catch it themselves.
     */
    object RedirectLimitException : Throwable()

    /**
     * redirectCount is the number of redirects already followed, so a caller passing 3 gets
     * RedirectLimitException on the first redirect. Only page 1 is ever requested. With
     * redirectCount 0 and categories 10→20→30→40→50, redirects to 20, 30 and 40 are followed, and
     * the redirect from 40 throws because the counter has reached 3.
     */
    override suspend fun getAllProducts(categoryId: Long, sortingValue: SortingValue, redirectCount: Int): Result<List<ListProduct>> {
        var categoryIdVariant = CategoryId(categoryId)
        var redirectVariant = redirectCount
        // Follows category redirects returned by the API, at most MAX_REDIRECT_COUNT times.
        while (true) {
            val response = categoriesService.getProducts(categoryIdVariant.value, 1, sortingValue.toSortValue())
            // A failed response yields no redirect id, so it falls through to the return and its
            // failure is passed on unchanged by map.
            val apiRedirectId = response.getOrNull()?.redirect?.destinationId
            val redirectDestinationId = apiRedirectId?.let { CategoryId(it) }

            // A redirect pointing back at the current category counts as no redirect, so a
            // self-redirect returns that response instead of looping.
            val redirectRequired = redirectDestinationId.isDifferentCategory(categoryIdVariant)
            if (!redirectRequired) {
                // A missing products list becomes an empty list, not a failure.
                return response.map { productsResponse ->
                    productsResponse.products?.let { productMapper.toListProducts(it) } ?: emptyList()
                }
            }
            if (redirectVariant >= MAX_REDIRECT_COUNT) throw RedirectLimitException
            // Not null here, because isDifferentCategory returns true only for a non-null id.
            categoryIdVariant = redirectDestinationId!!
            redirectVariant++
        }
    }

    /**
     * Uses the same redirect loop and limit as getAllProducts, but keeps the requested page,
     * filters and optional sorting for every redirected request.
     */
    override suspend fun getPaginatedProducts(
        categoryId: Long,
        page: Int,
        filters: Filters?,
        sortingValue: SortingValue?,
        redirectCount: Int,
    ): Result<ProductsWithPage> {
        var categoryIdVariant = CategoryId(categoryId)
        var redirectVariant = redirectCount
        // Follows category redirects returned by the API, at most MAX_REDIRECT_COUNT times.
        while (true) {
            val response = categoriesService.getProducts(
                categoryId = categoryIdVariant.value,
                page = page,
                sortingValue = sortingValue.toSortValue(),
                filters = filters?.toProductFiltersQuery(),
            )
            val apiRedirectId = response.getOrNull()?.redirect?.destinationId
            val redirectDestinationId = apiRedirectId?.let { CategoryId(it) }

            val redirectRequired = redirectDestinationId.isDifferentCategory(categoryIdVariant)
            if (!redirectRequired) {
                return response.map {
                    // The total count comes from offersCount and the page total from pages.count,
                    // both taken from the final unredirected response.
                    ProductsWithPage(
                        products = it.products?.let { products -> productMapper.toListProducts(products) } ?: emptyList(),
                        totalProductCount = ProductCount(it.offersCount),
                        totalPages = it.pages.count,
                    )
                }
            }
            if (redirectVariant >= MAX_REDIRECT_COUNT) throw RedirectLimitException
            // The counter is raised before the next request, so the limit check on the next
            // redirect sees this one.
            redirectVariant++
            categoryIdVariant = redirectDestinationId!!
        }
    }

    /**
     * Returns a closed ProductResult instead of a Result, so every failure is turned into one of
     * the states below.
     */
    override suspend fun getProductDetails(productId: ProductId): ProductResult {
        val result = productOffersService.getProductOffer(productId.value)

        // Failures map to a final state: network failures give Error, server failures
        // give Empty, and any other throwable gives Error.
        return when (val throwable = result.exceptionOrNull()) {
            null -> {
                try {
                    // A null exception is treated as success, so the value is unwrapped directly.
                    val product = productMapper.toProduct(result.getOrNull()!!)
                    ProductResult.Success(product)
                } catch (e: ApiParseException) {
                    ProductResult.Error
                }
            }
            is RequestFailureException.Network -> ProductResult.Error
            is RequestFailureException.Server -> ProductResult.Empty
            else -> ProductResult.Error
        }
    }

    override suspend fun getProduct(partNumber: PartNumber): Result<Product> {
        val productResult = getListProductsByPartNumbers(listOf(partNumber))
        return productResult.map {
            // The list cannot be empty, because getListProductsByPartNumbers fails on an empty
            // mapping. Only the first item is used.
            val fullProduct = it.first() as ListProduct.Full
            fullProduct.product
        }
    }

    /**
     * Sizes are fetched by product id, and the response is converted with the toAvailableSizes
     * extension.
     */
    override suspend fun getProductVariants(productId: ProductId): Result<List<AvailableSize>> = productOffersService
        .getAvailableSizes(productId.value)
        .map { it.toAvailableSizes() }

    /**
     * All part numbers are sent together in a single request, not one call each.
     */
    override suspend fun getListProductsByPartNumbers(
        partNumbers: List<PartNumber>,
    ): Result<List<ListProduct>> = productOffersService
        .getProductsByPartNumber(ProductIdentifierRequest(partNumbers.map { it.value }))
        .mapCatching { response ->
            productMapper.toListProducts(response).also {
                // An empty mapped list gives a failed result (IllegalArgumentException) rather than
                // an empty successful one.
                require(it.isNotEmpty())
            }
        }

    /**
     * Barcode lookup: productByEanMapper builds the request from the raw code, mapProducts is run
     * through mapCatching, and toEither turns any failure into a SearchError with mapFailure.
     */
    override suspend fun getProductsByCode(
        productCode: String,
    ): Either<List<Product>, SearchError> {
        val identifierRequest = productByEanMapper.toIdentifierRequest(productCode)
        val result = productOffersService.getProductsByEans(identifierRequest)
        val productsResult = result.mapCatching(productByEanMapper::mapProducts)
        return productsResult.toEither(productByEanMapper::mapFailure)
    }

    /**
     * Fetches the filters available for a search phrase and converts them to the domain Filters
     * model.
     */
    override suspend fun getSearchFilters(
        searchProductsQuery: String,
    ): Result<Filters> = searchService.getSearchFilters(searchProductsQuery)
        .map { it.toFilters() }

    override suspend fun searchProducts(
        query: String,
        page: Int,
        pageSize: Int,
        sortingValue: SortingValue?,
        filter: SearchProductsFilter?,
    ): Result<ProductAggregation> {
        // With no filter, a plain search is sent without a filter argument. Otherwise the built
        // query type picks the endpoint: Category, Producer, or a general search that also carries
        // the filter.
        val result = when (filter) {
            null -> searchService.searchProducts(
                query = query,
                page = page,
                pageSize = pageSize,
                sortingValue = sortingValue.toSortValue(),
            )
            else -> when (val queryFilter = filter.toSearchFilterQuery()) {
                is SearchProductsFilterQuery.Category ->
                    searchService.searchProductsByCategory(
                        query = query,
                        page = page,
                        pageSize = pageSize,
                        categoryFilter = queryFilter,
                        sortingValue = sortingValue.toSortValue(),
                    )
                is SearchProductsFilterQuery.Producer ->
                    searchService.searchProductsByProducer(
                        query = query,
                        page = page,
                        pageSize = pageSize,
                        producerFilter = queryFilter,
                        sortingValue = sortingValue.toSortValue(),
                    )
                is SearchProductsFilterQuery.General ->
                    searchService.searchProducts(
                        query = query,
                        page = page,
                        pageSize = pageSize,
                        sortingValue = sortingValue.toSortValue(),
                        filter = queryFilter,
                    )
            }
        }
        // All three endpoints return a response that the same aggregation mapper accepts.
        return result.map(searchProductsMapper::toProductAggregation)
    }

    /**
     * Sort options are global, so this takes no parameters.
     */
    override suspend fun getSorting(): Result<Sorting> = sortService.getSortOptions()
        .map { it.toSorting() }

    /**
     * Category filters are requested by raw id, and redirects are not followed here.
     */
    override suspend fun getCategoryFilters(categoryId: Long): Result<Filters> = categoriesService
        .getFilters(categoryId)
        .map { it.toFilters() }

    /**
     * A null receiver, meaning no redirect in the response, returns false.
     */
    private fun CategoryId?.isDifferentCategory(currentId: CategoryId) =
        this != null && this != currentId

    /**
     * subAggregationId becomes the category or producer id, and None builds a General query with
     * no id. When filters is null, price and esizeme stay null and parameters becomes an empty
     * map.
     */
    private fun SearchProductsFilter.toSearchFilterQuery(): SearchProductsFilterQuery {
        val queryFilter = filters?.toProductFiltersQuery()
        return when (type) {
            AggregationType.Category -> SearchProductsFilterQuery.Category(
                category = subAggregationId,
                price = queryFilter?.price,
                esizeme = queryFilter?.esizeme,
                parameters = queryFilter?.parameters ?: emptyMap(),
            )
            AggregationType.Producer -> SearchProductsFilterQuery.Producer(
                producer = subAggregationId,
                price = queryFilter?.price,
                esizeme = queryFilter?.esizeme,
                parameters = queryFilter?.parameters ?: emptyMap(),
            )
            AggregationType.None -> SearchProductsFilterQuery.General(
                price = queryFilter?.price,
                esizeme = queryFilter?.esizeme,
                parameters = queryFilter?.parameters ?: emptyMap(),
            )
        }
    }

    companion object {
        /**
         * Counts redirects already followed, starting from the caller's redirectCount.
         */
        private const val MAX_REDIRECT_COUNT = 3
    }
}
