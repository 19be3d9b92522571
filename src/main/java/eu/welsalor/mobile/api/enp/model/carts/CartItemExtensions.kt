/*
 * Returns true only when the element has both an embedded product and a hash, so a cart item
 * missing either one yields false.
 */
package eu.welsalor.mobile.api.enp.model.carts

val CartResponse.Embedded.Items.Element.hasProduct: Boolean
    get() {
        val cartItem = cartItem
        val product = cartItem
            ?.embedded
            ?.product
        val productKey = cartItem?.hash
        return product != null && productKey != null
    }
