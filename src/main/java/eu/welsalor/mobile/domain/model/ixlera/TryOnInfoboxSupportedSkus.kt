/*
 * Wraps a list of SKU strings; data-class equality compares list contents.
 */
package eu.welsalor.mobile.domain.model.ixlera

data class TryOnInfoboxSupportedSkus(val skuList: List<String>) {
    companion object {
        private val EMPTY = TryOnInfoboxSupportedSkus(emptyList())
    }
}
