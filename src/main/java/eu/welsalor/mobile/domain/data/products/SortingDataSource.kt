/*
 * Loads the available Sorting options with no arguments, wrapped in Result.
 */
package eu.welsalor.mobile.domain.data.products

import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.utils.result.Result

interface SortingDataSource {
    suspend fun getSorting(): Result<Sorting>
}
