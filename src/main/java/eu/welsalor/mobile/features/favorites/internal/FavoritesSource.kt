/*
 * Produces the user's favorite products as a flow of results that reloads when login state changes
 * or a signal is sent on the event channel. Each trigger starts a new load of the first page and
 * cancels any earlier load. The loaded list is then narrowed to the ids currently marked as
 * favorites.
 */
package eu.welsalor.mobile.features.favorites.internal

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.usecase.favorites.GetFavoriteProducts
import eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

internal class FavoritesSource(
  private val getFavoriteProducts: GetFavoriteProducts,
  private val loginStore: SessionStore,
  private val observeFavoriteProductsIds: ObserveFavoriteProductsIds
) {

  private val eventChannel = EventChannel<Unit>()

  private suspend fun loadFavoriteProducts(isLoggedIn: Boolean):
    Flow<Result<List<ListProduct>>> {
    // Logged-out users get an empty success without any request.
    if (!isLoggedIn) return flowOf(Result.success(emptyList()))
    // Only one page of up to 100 products is fetched, so favorites beyond that never appear.
    val favoriteProducts = getFavoriteProducts(page = 1, pageSize = 100)

    return flowOf(favoriteProducts)
  }

  /**
   * Keeps only the products whose parent id is still a favorite. For example, three loaded
   * products and two matching ids yield two products.
   */
  private fun filterByIds(
    result: Result<List<ListProduct>>,
    ids: Set<ParentProductId>
  ): Result<Set<ListProduct>> = result.map { list ->
    list.filter { it.parentProductId in ids }.toSet()
  }

  fun observeFavorites(): Flow<Result<Set<ListProduct>>> = loginStore
    .observeLoggedIn()
    // Emits once on start so the first load does not wait for an event.
    .combine(eventChannel.asFlow().onStart { emit(Unit) }) { isLoggedIn, _ -> isLoggedIn }
    .flatMapLatest { isLoggedIn -> loadFavoriteProducts(isLoggedIn) }
    .combine(observeFavoriteProductsIds()) { result, ids -> filterByIds(result, ids) }

  /**
   * Emits Unit on the event channel, which makes observeFavorites load again.
   */
  fun dispose() {
    eventChannel.emitUnit()
  }
}
