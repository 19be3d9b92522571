/*
 * Categories are observed through Flows that may emit null; refreshCategories is a separate
 * suspending call that reports only success or failure.
 */
package eu.welsalor.mobile.domain.data.categories

import eu.welsalor.mobile.domain.model.categories.Group
import eu.welsalor.mobile.domain.model.categories.Section
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {

    fun observeCategory(id: Long, name: String): Flow<Group?>

    fun observeCategories(): Flow<List<Section>?>

    suspend fun refreshCategories(): eu.welsalor.mobile.utils.result.Result<Unit>
}
