/*
 * Loads neighbouring pages through suspending calls; refresh does not suspend.
 */
package eu.welsalor.mobile.features.modularview

interface PagingCallback {
    suspend fun loadPreviousPage()
    suspend fun loadNextPage()
    fun refresh()
}
