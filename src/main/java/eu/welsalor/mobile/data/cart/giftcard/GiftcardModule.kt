/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package eu.welsalor.mobile.data.cart.giftcard

class GiftcardModule {
}
