package eu.welsalor.mobile.logging

/**
 * Logged when a request fails before any response arrives.
 */
object LoggingNetworkException : Exception("Network request failed")
