/*
 * Carries a search phrase and a size for filtering stores.
 */
package eu.welsalor.mobile.domain.model.store

data class StoreFilter(val phrase: String, val size: String)
