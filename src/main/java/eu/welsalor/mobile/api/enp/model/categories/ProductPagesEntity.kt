/*
 * Holds a page count, and fromValue turns a null raw value into a count of 1, not 0.
 */
package eu.welsalor.mobile.api.enp.model.categories

data class ProductPagesEntity(
    val count: Int,
) {
    companion object {
        fun fromValue(value: Any?): ProductPagesEntity {
            return ProductPagesEntity(value.asInteger() ?: 1)
        }
    }
}
