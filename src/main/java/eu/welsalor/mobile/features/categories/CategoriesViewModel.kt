/*
 * Exposes the reset flow to the graph, fetched once when the view model is constructed.
 */
package eu.welsalor.mobile.features.categories

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

class CategoriesViewModel(
    categoriesResetTreeObservable: CategoriesResetTreeSource
): ViewModel() {
    val resetTree: Flow<Unit> = categoriesResetTreeObservable.observeResetTree()
}
