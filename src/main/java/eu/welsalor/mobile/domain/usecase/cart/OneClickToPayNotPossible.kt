/*
 * Shared error instance that IsOneClickToPayPossible throws when checkout is not ready.
 */
package eu.welsalor.mobile.domain.usecase.cart

public object OneClickToPayNotPossible : Throwable()
