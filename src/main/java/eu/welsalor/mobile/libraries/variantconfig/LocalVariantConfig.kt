package eu.welsalor.mobile.libraries.variantconfig

import eu.welsalor.mobile.featureflags.environment.EnpAndMdmEnvironment
import io.mehow.laboratory.Laboratory

/**
 * The system property holding the address of the stand-in servers on this machine (such as
 * http://127.0.0.1:40123/), set by whoever starts them; the Local environment reads it.
 */
const val LOCAL_SERVER_URL_PROPERTY = "welsalor.localServerUrl"

/** The system properties holding the BelneTra client credentials that the stand-in server on this machine accepts. */
const val LOCAL_BELNETRA_CLIENT_ID_PROPERTY = "welsalor.localBelneTraClientId"
const val LOCAL_BELNETRA_CLIENT_SECRET_PROPERTY = "welsalor.localBelneTraClientSecret"

/**
 * The backends on the stand-in server at [serverUrl]: ENP under enp/, MDM under mdm/, images under api/.
 */
class LocalVariantConfig(serverUrl: String) : VariantConfig {
    private val root = serverUrl.trimEnd('/')
    override val apiBaseUrl: String = "$root/enp/"
    override val legacyApiUrl: String = "$root/api/"
    override val hostUrl: String = root
    override val mdmBaseUrl: String = "$root/mdm/"
}

/**
 * The config the ENP/MDM environment flag picks: Local points at [LOCAL_SERVER_URL_PROPERTY]; the
 * other environments keep this config, as the tree names no separate RC or Pre addresses.
 */
fun VariantConfig.forEnvironment(laboratory: Laboratory?): VariantConfig =
    if (laboratory?.b()?.c(EnpAndMdmEnvironment.Local) == true) {
        LocalVariantConfig(checkNotNull(System.getProperty(LOCAL_SERVER_URL_PROPERTY)) { "$LOCAL_SERVER_URL_PROPERTY is not set" })
    } else {
        this
    }
