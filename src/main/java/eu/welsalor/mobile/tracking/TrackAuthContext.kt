/*
 * Saves a screen type's raw value in a text store, the kind TrackAuthResult reads its sign-up
 * context from.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.internal.store.TextStore

class TrackAuthContext(private val authContextStore: TextStore) {

	fun setAuthContext(contex: ScreenType) {
		authContextStore.update(contex.rawValue)
	}
}
