/*
 * Carries out cart operations against the cart API and turns the responses into the domain Cart
 * through the inherited reactive repository. Most mutating calls hit the API and then call the
 * inherited fetchDataAndNotify, which loads the cart again through fetchData. fetchData and the
 * promo code calls all pass through mergeCartWithGroupItemsIfNeeded. That step loads giftcards,
 * loads grouped items when OMS is enabled, maps the cart and writes its total quantity to the
 * count store. Errors become CartFailure through toCartError.
 */
package eu.welsalor.mobile.data.cart

import eu.welsalor.mobile.api.enp.carts.CartApi
import eu.welsalor.mobile.api.enp.model.carts.AddProductToCartRequest
import eu.welsalor.mobile.api.enp.model.carts.CartItemsError
import eu.welsalor.mobile.api.enp.model.carts.CartItemsResponse
import eu.welsalor.mobile.api.enp.model.carts.CartResponse
import eu.welsalor.mobile.api.enp.model.carts.ChangeProductQuantityRequest
import eu.welsalor.mobile.api.enp.model.carts.ChangeSizeRequest
import eu.welsalor.mobile.api.enp.model.carts.DeleteGiftcardRequest
import eu.welsalor.mobile.api.enp.model.carts.PromoCodeRequest
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.data.cart.giftcard.GiftcardDataSource
import eu.welsalor.mobile.data.cart.giftcard.GiftcardModule
import eu.welsalor.mobile.domain.data.cart.CartCountStore
import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.model.cart.AddToCartException
import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.ErrorSource as CartFailure
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.domain.model.cart.totalQuantity
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.utils.datacarrier.mappers.toEither
import eu.welsalor.mobile.utils.datacarrier.mappers.toUnitResult
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.fold
import eu.welsalor.mobile.utils.either.map
import eu.welsalor.mobile.utils.repositories.async.EitherAsyncReactiveRepository
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapToUnit
import kotlinx.coroutines.CoroutineScope
import eu.welsalor.mobile.utils.result.fold
import eu.welsalor.mobile.utils.result.getOrElse
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.recoverCatching

/**
 * coroutineScope is only handed to the base class. The other dependencies are used by the methods
 * below.
 */
internal class CartRepositoryImpl(
    private val cartsService: CartApi,
    private val cartItemsCountStore: CartCountStore,
    private val cartMapper: CartMapper,
    private val addGiftCardMapper: GiftcardModule,
    private val config: CartFeatureSet,
    private val giftcardDataSource: GiftcardDataSource,
    coroutineScope: CoroutineScope,
) : EitherAsyncReactiveRepository<Cart, CartFailure>(coroutineScope), CartRepository {

    /**
     * Returns the inherited awaitCurrentData. updateQuantity uses this result to inspect the cart
     * before a removal.
     */
    override suspend fun fetchCart() = awaitCurrentData()

    /**
     * The refetch runs whether chooseGratis succeeded or failed. The returned Result is the API
     * call's own result.
     */
    override suspend fun applyBenefit(
        offerId: OfferId,
        benefitId: String,
    ): Result<Unit> = cartsService
        .chooseGratis(offerId.value, benefitId)
        .also { fetchDataAndNotify() }

    override suspend fun updateQuantity(
        productHash: String,
        currentQuantity: Int,
        newQuantity: Int,
    ): Either<Unit, CartFailure> {
        // When the target quantity is zero and the fetched cart passes
        // hasQuantity(currentQuantity), the whole cart is cleared rather than the one item
        // changed. If the fetch fails or the check is false, the code falls through and sends
        // quantity 0 for productHash.
        if (newQuantity == 0) {
            val cartResult = fetchCart()
            if (cartResult is Either.Success && cartResult.value.hasQuantity(currentQuantity)) {
                return clearCart()
            }
        }
        return changeProductQuantityAndNotify(productHash, newQuantity).toEither(::toCartFailure)
    }

    /**
     * On success, map yields the Either from fetchData nested inside an Either, and fold flattens
     * it. The new cart is returned to the caller directly and is not passed through
     * fetchDataAndNotify.
     */
    override suspend fun removeGiftCard(giftcard: Discount.Giftcard): Either<Cart, CartFailure> =
        cartsService.removeGiftcard(DeleteGiftcardRequest(giftcard.number))
            .toEither(::toCartFailure)
            .map { fetchData() }
            .fold({ it }, { Either.Failure(it) })

    /**
     * The promo endpoint's CartResponse is mapped directly, so the count store is also updated
     * here.
     */
    override suspend fun removePromoCode(promoCode: Discount.PromoCode) =
        cartsService.removePromoCode(PromoCodeRequest(promoCode.value))
            .mergeCartWithGroupItemsIfNeeded()

    /**
     * The offer is removed through the size-change endpoint with the offer id and product hash.
     * The refetch happens only on success.
     */
    override suspend fun removeOffer(offerId: OfferId, productHash: String): Either<Unit, CartFailure> =
        cartsService.changeProductSize(
            ChangeSizeRequest(offerId.value, productHash),
        ).also { result ->
            if (result.isSuccess) fetchDataAndNotify()
        }.toEither(::toCartFailure)

    override suspend fun applyPromoCode(promoCode: Discount.PromoCode) =
        cartsService.applyPromoCode(PromoCodeRequest(promoCode.value))
            .mergeCartWithGroupItemsIfNeeded()

    /**
     * The refetch runs before any error is remapped and whatever the outcome. Only
     * RequestFailureException codes are translated: 404 becomes ProductUnavailable, 400 becomes
     * InvalidOffer, and anything else is rethrown unchanged.
     */
    override suspend fun addProduct(product: Product) = cartsService
        .addProductToCart(
            AddProductToCartRequest(product.offerId.value),
        )
        .also { fetchDataAndNotify() }
        .mapToUnit()
        .recoverCatching { throwable ->
            throw when {
                throwable !is RequestFailureException -> throwable
                throwable.errorCode == 404 -> AddToCartException.ProductUnavailable()
                throwable.errorCode == 400 -> AddToCartException.InvalidOffer()
                else -> throwable as Exception
            }
        }

    /**
     * Returns only success or failure of the refetch, with the Cart value dropped.
     */
    override suspend fun refreshCart() = fetchDataAndNotify().toUnitResult()

    /**
     * Asks the one-step cart endpoint and keeps only its isCartOneStepPossible flag.
     */
    override suspend fun isCheckoutReady() =
        cartsService.getOneStepCart().map { cart -> cart.isCartOneStepPossible }

    /**
     * Unlike applyBenefit, this refreshes only after a successful clear.
     */
    override suspend fun clearCart() = cartsService.clearCart()
        .also { result ->
            if (result.isSuccess) fetchDataAndNotify()
        }
        .toEither(::toCartFailure)

    /**
     * The load that the inherited fetch and notify machinery calls. It always goes through the
     * merge step.
     */
    override suspend fun fetchData(): Either<Cart, CartFailure> = cartsService.getCart()
        .mergeCartWithGroupItemsIfNeeded()

    /**
     * Returns the raw API Result so updateQuantity can convert it to Either itself.
     */
    private suspend fun changeProductQuantityAndNotify(productHash: String, quantity: Int) = cartsService.changeProductQuantity(
        productHash,
        ChangeProductQuantityRequest(quantity),
    ).also { result ->
        if (result.isSuccess) fetchDataAndNotify()
    }

    /**
     * A failure whose error body has code NO_REALIZATION becomes a failed Result. Every other
     * failure becomes success(null), so the cart still loads without grouping.
     */
    private suspend fun getCartItemsForOms(): Result<List<CartItemsResponse>?> {
        return cartsService.getCartItemsGrouped().fold(
            onSuccess = { Result.success(it.body) },
            onFailure = {
                val error = it.errorBody as CartItemsError?
                if (error?.code == "NO_REALIZATION") {
                    Result.failure(IllegalStateException("Cannot realize order"))
                } else {
                    // any other error: continue without grouped items
                    Result.success(null)
                }
            },
        )
    }

    /**
     * With OMS disabled this returns success(null), which later means no grouped items and
     * canRealizeOrder true.
     */
    private suspend fun getCartItemsForOmsIfEnabled(): Result<List<CartItemsResponse>?> {
        return if (config.isOmsEnabled()) {
            getCartItemsForOms()
        } else {
            Result.success(null)
        }
    }

    /**
     * Giftcards are loaded first, and their failure returns early before the receiver's cart
     * result is inspected. The grouped items request is still made even if the receiver itself is
     * a failure.
     */
    private suspend fun Result<CartResponse>.mergeCartWithGroupItemsIfNeeded(): Either<Cart, CartFailure> {
        val giftcards = giftcardDataSource.getGiftcards().getOrElse {
            return Either.Failure(toCartFailure(it))
        }
        val cartItemsGrouped = getCartItemsForOmsIfEnabled()

        return mapCatching { cartResponse ->
            try {
                // canRealizeOrder is false only when getCartItemsForOms returned its
                // NO_REALIZATION failure. In that case, and in the null success cases, no grouped
                // items are passed.
                cartMapper.mapCart(
                    response = cartResponse,
                    giftcards = giftcards,
                    groupedItemsResponse = if (cartItemsGrouped.isSuccess) cartItemsGrouped.getOrNull() else null,
                    canRealizeOrder = cartItemsGrouped.isSuccess,
                ).also {
                    // Each successful mapping overwrites the stored count, including the mappings
                    // done for promo code changes.
                    cartItemsCountStore.setCount(it.totalQuantity())
                }
            } catch (e: ApiParseException) {
                // A parse error is rethrown as a RequestFailureException.Network, so it reaches
                // toCartFailure as a network failure.
                throw RequestFailureException.Network(IllegalStateException("Couldn't map cart"))
            }
        }.toEither(::toCartFailure)
    }

    /**
     * Function reference passed to toEither, delegating to the toCartError extension.
     */
    private fun toCartFailure(throwable: Throwable): CartFailure = throwable.toCartError()
}
