/*
 * Holds an access token and a refresh token, and either one may be null.
 */
package eu.welsalor.mobile.domain.model.authentication

data class Tokens(val accessToken: String?, val refreshToken: String?)
