/*
 * A singleton key under which every favorites refresh request is deferred.
 */
package eu.welsalor.mobile.data.favorites.internal

internal object FavoritesUpdateKey
