/*
 * Emits a signal each time category navigation should return to its root.
 */
package eu.welsalor.mobile.features.categories

import kotlinx.coroutines.flow.Flow

interface CategoriesResetTreeSource {
    fun observeResetTree(): Flow<Unit>
}
