package eu.welsalor.mobile.backend.enp

/**
 * Holds information required to issue requests against any (enp) endpoint.
 */
interface ApiConfiguration {

    /**
     * The 'access_token' that can be used to authenticate.
     */
    val sessionToken: String

    /**
     * The baseUrl for this api.
     */
    val baseUrl: String

    /**
     * The id of the website of the currently active market.
     */
    val websiteId: Int

    /**
     * The 'access_token' that can be used to authenticate.
     */
    suspend fun fetchAccessToken(): String

    /**
     * Headers that should be added to the default configuration.
     */
    val defaultHeaders: Iterable<Pair<String, String>>
}
