/*
 * Thrown when no internet connection is available, always with the same message.
 */
package eu.welsalor.mobile.domain.model.exception

class NoInternetConnectionException : Exception("No internet connection")
