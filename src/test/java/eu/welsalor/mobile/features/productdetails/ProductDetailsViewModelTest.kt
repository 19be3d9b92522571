/*
 * Builds ProductDetailsViewModel by reflection and drives add-to-cart through it. build makes a
 * value for any type: it uses defaults, proxies that answer from answers by method name,
 * singletons, or the largest constructor of a class. buildWith does the same but passes the shared
 * cart proxy, BundleCache and TopActivityHolder to every constructor that needs them. The test
 * fills answers first, then builds the view model and starts collecting its flows on the
 * unconfined scope. Only after that does it click add-to-cart and choose a size.
 */
package eu.welsalor.mobile.features.productdetails

import android.app.Activity
import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult
import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.products.Availability
import eu.welsalor.mobile.domain.model.products.AvailabilityInfo
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.products.ProductResult
import eu.welsalor.mobile.domain.model.products.Size
import eu.welsalor.mobile.domain.model.products.SizeWithAvailabilityInfo
import eu.welsalor.mobile.features.addtocart.model.AddToCartMessage
import eu.welsalor.mobile.features.addtocart.model.OpenProductSizesRequest
import eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache
import eu.welsalor.mobile.features.productdetails.model.ProductData
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Add to cart asks for a size, and the chosen size's offer goes to the cart after the stock
 * re-check. The view model is built over the project's own use cases; only data sources are fakes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailsViewModelTest {

    /**
     * UnconfinedTestDispatcher starts launched coroutines eagerly. Collection and the work they
     * trigger therefore run inline, before the assertions that follow.
     */
    private val dispatcher = UnconfinedTestDispatcher()
    private val scope = CoroutineScope(dispatcher)
    /**
     * Filled by the cart proxy with each product passed to addProduct.
     */
    private val added = mutableListOf<Product>()
    /**
     * Keyed by method name only, so one answer serves every overload and every call of that name,
     * whatever the arguments.
     */
    private val answers = mutableMapOf<String, Any?>()

    /**
     * Replaces Dispatchers.Main with the test dispatcher, so coroutines the view model starts on
     * Main run inline; resetMain in tearDown undoes it.
     */
    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    /** Interfaces answer from [answers] by method name, else with a built value; classes are built from their largest constructor. */
    private fun build(type: Class<*>): Any? = when {
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> 0
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> false
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> 0L
        type == Float::class.javaPrimitiveType -> 0f
        type == Double::class.javaPrimitiveType -> 0.0
        // Strings get "0" and not an empty string, so nothing built depends on an empty value.
        type == String::class.java || type == CharSequence::class.java -> "0"
        type == List::class.java || type == Collection::class.java -> emptyList<Any>()
        type == Set::class.java -> emptySet<Any>()
        type == Map::class.java -> emptyMap<Any, Any>()
        type == Flow::class.java -> emptyFlow<Any>()
        type == CoroutineScope::class.java -> scope
        type == Any::class.java -> Any()
        type.isAssignableFrom(Application::class.java) -> RuntimeEnvironment.getApplication()
        type.isEnum -> type.enumConstants.first()
        // Sealed types are checked before interfaces, so a sealed interface also yields its first
        // concrete permitted subclass rather than a proxy.
        type.isSealed -> build(type.permittedSubclasses.first { !it.isInterface && !Modifier.isAbstract(it.modifiers) })
        type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when {
                // The answers lookup comes first, so an entry there overrides even equals and
                // hashCode.
                method.name in answers -> answers[method.name]
                method.name == "equals" -> proxy === args?.get(0)
                method.name == "hashCode" -> System.identityHashCode(proxy)
                // Kotlin suspend functions return Object in bytecode, so an unanswered suspend
                // method gets null here. A value found in answers is handed back directly as the
                // call's result.
                method.returnType == Void.TYPE || method.returnType == Any::class.java -> null
                else -> build(method.returnType)
            }
        }
        else -> type.declaredFields.firstOrNull { it.name == "INSTANCE" && Modifier.isStatic(it.modifiers) }?.get(null)
            ?: if (Modifier.isAbstract(type.modifiers)) {
                // For an abstract class, the first nested class that extends it and is not
                // abstract is built instead; if there is none, the test fails with the type's
                // name.
                build(type.declaredClasses.firstOrNull { type.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) } ?: error("$type"))
            } else if (type in building) {
                // building holds the classes whose constructors are being filled, so a type
                // reached again inside itself stops with null instead of recursing for ever.
                null // a type nested in itself (a parent link) is left empty
            } else {
                building += type
                // Synthetic constructors are skipped, and the one with the most parameters is
                // used, so every field gets a built value.
                val constructor = type.declaredConstructors.filter { !it.isSynthetic }.maxBy { it.parameterCount }
                constructor.isAccessible = true
                constructor.newInstance(*constructor.parameterTypes.map(::build).toTypedArray()).also { building -= type }
            }
    }

    private val building = mutableSetOf<Class<*>>()

    /**
     * The reified type lets a call like make<Product>() pick the class and cast the result.
     */
    private inline fun <reified T> make(): T = build(T::class.java) as T

    @Test
    fun chosenSizeIsAddedToTheCart() {
        // The offer id ties the product's only size to the size chosen later and to the product
        // the cart receives.
        val offer = OfferId(41)
        val product = make<Product>().copy(
            size = Size.Regular("40"),
            sizes = listOf(SizeWithAvailabilityInfo(offer, make(), "40", AvailabilityInfo(Availability.Available, true))),
        )
        answers["getProductDetails"] = ProductResult.Success(product)
        answers["fetchCart"] = Either.Failure(Unit)
        answers["addProduct"] = Result.success(Unit)
        // A built MarketConfig would carry 0 for its integer limits, so the item count and cart
        // value limits are set explicitly.
        answers["requireConfig"] = make<MarketConfig>().copy(maxCartItemsCount = 10, maxCartValue = Money(100_000))
        // The cart gets its own proxy, so addProduct calls can be recorded; all its methods,
        // addProduct included, still answer from answers.
        val cart = Proxy.newProxyInstance(CartRepository::class.java.classLoader, arrayOf(CartRepository::class.java)) { _, method, args ->
            if (method.name == "addProduct") added += args[0] as Product
            answers[method.name]
        }
        val bundleCache = BundleCache()
        // The id returned by add is what the saved state below carries as ARG_BUNDLE_ID, next to
        // the product's id.
        val bundleId = bundleCache.add(bundleOf("ARG_PRODUCT_DATA" to ProductData.Complete(product, ProductContextData())))
        // A subclass with activityClass set to Activity is enough to build the holder on the
        // test's application and scope.
        val activities = object : TopActivityHolder<Activity>(RuntimeEnvironment.getApplication(), scope) {
            override val activityClass = Activity::class.java
        }
        // These instances are reused wherever any constructor in the graph asks for their type, so
        // the view model and its use cases all share one cart proxy.
        val handlerArgs = mapOf(
            CartRepository::class.java to cart, BundleCache::class.java to bundleCache, TopActivityHolder::class.java to activities,
        )
        // single() fails the test if the view model ever has more than one constructor.
        val constructor = ProductDetailsViewModel::class.java.declaredConstructors.single()
        val viewModel = constructor.newInstance(*constructor.parameterTypes.map { type ->
            when (type) {
                SavedStateHandle::class.java ->
                    SavedStateHandle(mapOf("ARG_PRODUCT_ID" to product.productId.value, "ARG_BUNDLE_ID" to bundleId))
                else -> handlerArgs[type] ?: buildWith(type, handlerArgs)
            }
        }.toTypedArray()) as ProductDetailsViewModel
        val sizeRequests = mutableListOf<OpenProductSizesRequest>()
        val messages = mutableListOf<AddToCartMessage>()
        // Both flows are collected before the actions below, so every emission lands in these
        // lists as it happens.
        viewModel.instantAddToCartSizeRequests.onEach { sizeRequests += it }.launchIn(scope)
        viewModel.addToCartEventsFlow.onEach { messages += it }.launchIn(scope)

        // With no size chosen yet, clicking add asks for one: exactly one size request for this
        // product is expected.
        viewModel.onAddToCartClicked()
        assertEquals(listOf(product.productId), sizeRequests.map { it.product.productId })

        // Choosing offer 41 must send that offer to the cart once and emit only AddedToCart.
        viewModel.onSizeSelectedForInstantAddToCart(SelectedSizeResult.Selected(offer, null, "40"))
        assertEquals(listOf(offer), added.map { it.offerId })
        assertEquals(listOf(AddToCartMessage.AddedToCart), messages)
    }

    /** Builds [type], handing the given instances to every constructor that takes their types. */
    private fun buildWith(type: Class<*>, given: Map<Class<*>, Any>): Any? {
        // Interfaces, enums, primitives, abstract classes, and java or kotlin types are not built
        // by constructor here. They take the given instance if there is one, or else what build
        // makes.
        if (type.isInterface || type.isEnum || type.isPrimitive || Modifier.isAbstract(type.modifiers) ||
            type.name.startsWith("java") || type.name.startsWith("kotlin")
        ) return given[type] ?: build(type)
        type.declaredFields.firstOrNull { it.name == "INSTANCE" && Modifier.isStatic(it.modifiers) }?.let { return it.get(null) }
        // A class with no usable constructor falls back to build.
        val constructor = type.declaredConstructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount } ?: return build(type)
        constructor.isAccessible = true
        // Each parameter takes the given instance of its exact type if there is one; otherwise it
        // is built the same way, recursively.
        return constructor.newInstance(*constructor.parameterTypes.map { given[it] ?: buildWith(it, given) }.toTypedArray())
    }
}
