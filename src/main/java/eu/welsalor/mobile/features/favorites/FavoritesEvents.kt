/*
 * Exposes a stream of payload-free signals through the events property.
 */
package eu.welsalor.mobile.features.favorites

import kotlinx.coroutines.flow.Flow

interface FavoritesEvents {

  val events: Flow<Unit>
}
