/*
 * User data for this model, holding only an email address.
 */
package eu.welsalor.mobile.domain.model.belnetra

data class BelneTraUserData(val email: String)
