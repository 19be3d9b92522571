/*
 * Plain exception with no message, cause or fields; only its type distinguishes it.
 */
package eu.welsalor.mobile.domain.model.marketconfig

public class NoMarketSetException : Exception()
