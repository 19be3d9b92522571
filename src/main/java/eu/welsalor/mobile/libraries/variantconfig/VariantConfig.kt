package eu.welsalor.mobile.libraries.variantconfig

interface VariantConfig {

    val apiBaseUrl: String

    val legacyApiUrl: String

    val hostUrl: String

    /**
     * The member (mdm) backend; the tree names no address of its own for it, so it sits under the host.
     */
    val mdmBaseUrl: String
        get() = "$hostUrl/mdm/"

    /**
     * Defaults to no extra headers unless an implementation overrides it.
     */
    val headers: Iterable<Pair<String, String>>
        get() = listOf()
}
