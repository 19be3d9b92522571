package eu.welsalor.mobile.libraries.variantconfig

interface VariantConfig {

    val apiBaseUrl: String

    val legacyApiUrl: String

    val hostUrl: String

    /**
     * Defaults to no extra headers unless an implementation overrides it.
     */
    val headers: Iterable<Pair<String, String>>
        get() = listOf()
}
