/*
 * Runs the subcategories view model over the real category-tree stack (Retrofit API, tree loader,
 * cache, node finder and mappers) against a loopback server that serves a fixed JSON tree. The
 * SavedStateHandle opens the view model on category 100, and each test reads its state flow until
 * it leaves Loading. Answers queued in the deque are served before the fixed tree, so a test can
 * make the first load fail and a later retry succeed. viewModel() installs the Unconfined main
 * dispatcher that tearDown resets.
 */
package eu.welsalor.mobile.features.categories.subcategories

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ixlera.sdk.LoopbackServer
import eu.welsalor.mobile.api.enp.categories.CategoriesApi
import eu.welsalor.mobile.backend.enp.internal.NetworkModule
import eu.welsalor.mobile.backend.retrofitbuilder.RetrofitBuilder
import eu.welsalor.mobile.data.categories.CategoriesTreeLoader
import eu.welsalor.mobile.data.categories.CategoryEntityMapper
import eu.welsalor.mobile.data.categories.CategoryNodeFinder
import eu.welsalor.mobile.data.categories.CategoryNodeMapper
import eu.welsalor.mobile.data.categories.CategoryRootMapper
import eu.welsalor.mobile.data.categories.CategoryTreeMapper
import eu.welsalor.mobile.data.categories.CategoryTreeRepositoryImpl
import eu.welsalor.mobile.data.categories.CategoryTreeResponseMapper
import eu.welsalor.mobile.data.categories.ImageUrlMapper
import eu.welsalor.mobile.data.categories.SectionTypeMapper
import eu.welsalor.mobile.data.categories.model.CategoryRoot
import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.usecase.categories.ObserveCategory
import eu.welsalor.mobile.domain.usecase.categories.RefreshCategories
import eu.welsalor.mobile.features.categories.model.CategoryItem
import eu.welsalor.mobile.features.categories.model.CategoryMapper
import eu.welsalor.mobile.libraries.cache.ObservableCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubcategoriesViewModelTest {

    /**
     * Category 100 sits under root 1 and category 10. Its four children are a plain leaf, one with
     * a child of its own, one with zero products and one with a redirect, one for each mapping
     * case in the expected list.
     */
    private val tree = """[{"id":1,"name":"menu","children":[
        {"id":10,"name":"Kobiety","original_name":"Kobiety","product_count":50,"children":[
          {"id":100,"name":"Buty","original_name":"Shoes","product_count":20,"children":[
            {"id":1000,"name":"Szpilki","product_count":5},
            {"id":1001,"name":"Kozaki","product_count":6,"children":[{"id":10010,"name":"Wysokie","product_count":2}]},
            {"id":1002,"name":"Puste","product_count":0},
            {"id":1003,"name":"Promocje","product_count":4,"redirect_type":10,"redirect_category_id":555}]}]}]}]"""
    /**
     * Replies served before the fixed tree. removeFirstOrNull uses each one once, and an empty
     * queue falls through to the tree.
     */
    private val answers = ArrayDeque<String>()
    /**
     * check fails any request that is not for the tree path, so a test only passes if the view
     * model asks for the tree alone.
     */
    private val server = LoopbackServer { path, _ -> check(path == "/categories/tree"); answers.removeFirstOrNull() ?: tree }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModel(): SubcategoriesViewModel {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val api = RetrofitBuilder.createBuilder(NetworkModule.createMoshi()).baseUrl(server.baseUrl).build()
            .create(CategoriesApi::class.java)
        // Prefixes every image path with one base, so image mapping needs no real configuration.
        val images = object : ImageUrlResolver {
            override val baseUrl = "https://img.example/"
            override fun resolveGalleryUrl(gallery: String) = baseUrl + gallery
            override fun resolveGalleryThumbnailUrl(galleryThumbnail: String) = baseUrl + galleryThumbnail
            override fun resolveThumbnailUrl(thumbnail: String) = baseUrl + thumbnail
        }
        // The same cache object goes to both the loader and the repository. It is cast to the
        // nullable element type the repository takes, which is why the function suppresses the
        // unchecked-cast warning.
        val cache = ObservableCache<List<CategoryRoot>>()
        val nodeMapper = CategoryNodeMapper()
        val loader = CategoriesTreeLoader(api, CategoryTreeResponseMapper(CategoryRootMapper(nodeMapper, SectionTypeMapper())), cache)
        val repository = CategoryTreeRepositoryImpl(
            cache as ObservableCache<List<CategoryRoot>?>, loader, CategoryNodeFinder(),
            CategoryTreeMapper(nodeMapper, CategoryEntityMapper(ImageUrlMapper(images))),
        )
        // The id is passed as a string, and the name is the title the Success state is expected to
        // show.
        return SubcategoriesViewModel(
            SavedStateHandle(mapOf("categoryId" to "100", "categoryName" to "Buty")),
            ObserveCategory(repository),
            RefreshCategories(repository),
            SubcategoriesMapper(CategoryMapper()),
        )
    }

    /**
     * The group's own AllProducts entry comes first, with both its name and original name. Kozaki
     * becomes a group because it has a child, Puste with zero products is dropped, and Promocje
     * takes its redirect target's id.
     */
    private val expected = SubcategoriesUiState.Success(
        title = "Buty",
        subcategories = listOf(
            CategoryItem.AllProducts(CategoryId(100), "Buty", "Shoes"),
            CategoryItem.SubcategoryItem.SingleCategory(CategoryId(1000), "Szpilki", null),
            CategoryItem.SubcategoryItem.GroupCategory(CategoryId(1001), "Kozaki", null),
            // A redirecting category opens the category it redirects to; an empty one is left out.
            CategoryItem.SubcategoryItem.SingleCategory(CategoryId(555), "Promocje", null),
        ),
    )

    @Test
    fun theGroupListsAllProductsFirstAndThenItsNonEmptySubcategories() = runBlocking {
        val vm = viewModel()

        assertEquals(expected, withTimeout(10_000) { vm.state.first { it != SubcategoriesUiState.Loading } })
    }

    @Test
    fun aFailedLoadShowsFailureUntilRetryLoadsTheTree() = runBlocking {
        // The first reply is an empty array, so category 100 cannot be found and the test expects
        // Failure. The retry then gets the full tree because the queue is now empty.
        answers += "[]"
        val vm = viewModel()
        assertEquals(SubcategoriesUiState.Failure, withTimeout(10_000) { vm.state.first { it != SubcategoriesUiState.Loading } })

        vm.retry()

        // Waiting for Success itself skips any Loading the retry may emit first.
        assertEquals(expected, withTimeout(10_000) { vm.state.first { it is SubcategoriesUiState.Success } })
    }
}
