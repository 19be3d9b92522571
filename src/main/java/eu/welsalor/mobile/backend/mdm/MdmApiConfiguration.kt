package eu.welsalor.mobile.backend.mdm

/**
 * Holds what requests against the member (mdm) backend need.
 */
interface MdmApiConfiguration {

    /**
     * The baseUrl for this api.
     */
    val baseUrl: String

    /**
     * The 'access_token' the requests are authenticated with.
     */
    val sessionToken: String
}
