/*
 * Reports whether a SKU is in the account's SKU list; missing account info or a missing list gives
 * false.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraUserSession

class IsTryOnProductAvailable(
    private val repository: IxleraUserSession,
) {
    suspend fun isAvailable(sku: String): Boolean = repository.fetchAccountInfo()?.skuList?.contains(sku) == true
}
