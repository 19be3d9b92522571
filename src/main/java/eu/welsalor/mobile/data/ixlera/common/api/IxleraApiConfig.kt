package eu.welsalor.mobile.data.ixlera.common.api

/**
 * Holds the base address for Ixlera API requests.
 */
class IxleraApiConfig {
    val baseUrl = "https://api.ixlera.com/"
}
