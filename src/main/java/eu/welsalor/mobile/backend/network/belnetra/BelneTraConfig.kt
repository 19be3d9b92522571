package eu.welsalor.mobile.backend.network.belnetra

interface BelneTraConfig {
    /**
     * If either credential is null, BelneTraAuthInterceptor cannot obtain a token and fails every
     * request.
     */
    val clientSecret: String?
    val baseUrl: String
    val clientId: String?
}
