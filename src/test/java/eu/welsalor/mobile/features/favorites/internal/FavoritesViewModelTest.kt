/*
 * Builds FavoritesViewModel with a signed-out session, favourites enabled and one locally stored
 * favourite id, and leaves every other dependency unusable. It then checks that loginState reads
 * false and that the list state emits Empty. The session and config proxies answer both the flow
 * and the plain getter for each value, while the id store answers only observeFavoriteIds. The
 * unused helper supplies throwing interface proxies or class instances made without a constructor.
 */
package eu.welsalor.mobile.features.favorites.internal

import android.app.Application
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.favorites.FavoritesStore
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds
import eu.welsalor.mobile.domain.usecase.favorites.RemoveProductFromFavorites
import eu.welsalor.mobile.features.addtocart.AddToCartHandler
import eu.welsalor.mobile.features.favorites.FavoritesEvents
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signed out, the favourites screen gets the login prompt state and an empty list, and no
 * favourites are fetched.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesViewModelTest {

    /**
     * Answers observeLoggedIn with a flow of false and isLoggedIn with false; any other method
     * throws with its name.
     */
    private val signedOut = Proxy.newProxyInstance(
        SessionStore::class.java.classLoader, arrayOf(SessionStore::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "observeLoggedIn" -> flowOf(false)
            "isLoggedIn" -> false
            else -> error("not used: ${method.name}")
        }
    } as SessionStore

    /**
     * Favourites are switched on both as a flow and as a plain value, so the signed-out result
     * cannot come from the feature being off.
     */
    private val config = Proxy.newProxyInstance(
        CartFeatureSet::class.java.classLoader, arrayOf(CartFeatureSet::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "observeFavoritesEnabled" -> flowOf(true)
            "isFavoritesEnabled" -> true
            else -> error("not used: ${method.name}")
        }
    } as CartFeatureSet

    // One favourite id is still known locally.
    private val ids = Proxy.newProxyInstance(
        FavoritesStore::class.java.classLoader, arrayOf(FavoritesStore::class.java),
    ) { _, method, _ ->
        check(method.name == "observeFavoriteIds") { "not used: ${method.name}" }
        // One id is still available here, yet the test expects Empty, so the signed-out state must
        // win over the stored ids.
        flowOf(setOf(ParentProductId(1)))
    } as FavoritesStore

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun signedOutShowsTheLoginPromptAndNoFavorites() = runBlocking {
        val viewModel = FavoritesViewModel(
            AddToCartHandler(unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused()),
            RemoveProductFromFavorites(unused(), unused(), config),
            unused(), unused(),
            // GetFavoriteProducts is never built: fetching while signed out would fail the test.
            FavoritesSource(unused(), signedOut, ObserveFavoriteProductsIds(ids, config)),
            config, unused(), unused(), unused(),
            object : FavoritesEvents { override val events = emptyFlow<Unit>() },
            signedOut,
        )

        assertEquals(false, viewModel.loginState.value)
        // first() suspends until the list state emits, and only that first value is compared.
        assertEquals(FavoritesState.Empty, viewModel.favoritesListState.first())
    }

    // Interfaces answer nothing; classes come without running a constructor, so any use fails.
    private inline fun <reified T : Any> unused(): T = if (T::class.java.isInterface) {
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            error("not used: ${m.name}")
        } as T
    } else {
        // sun.misc.Unsafe is reached by reflection. Its allocateInstance creates a T with every
        // field at its default value and runs no constructor or initializer.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }
}
