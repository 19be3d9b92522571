/*
 * Carries no state, and instances compare by identity only.
 */
package eu.welsalor.mobile.domain.model.products

class Redirect
