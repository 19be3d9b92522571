package eu.welsalor.mobile.backend.network.belnetra

import eu.welsalor.mobile.featureflags.environment.BelneTraEnvironment
import eu.welsalor.mobile.libraries.variantconfig.LOCAL_BELNETRA_CLIENT_ID_PROPERTY
import eu.welsalor.mobile.libraries.variantconfig.LOCAL_BELNETRA_CLIENT_SECRET_PROPERTY
import eu.welsalor.mobile.libraries.variantconfig.LOCAL_SERVER_URL_PROPERTY
import eu.welsalor.mobile.libraries.variantconfig.VariantConfig
import io.mehow.laboratory.Laboratory

/**
 * The BelneTra backend's configuration. Local points at the stand-in server under belnetra/; the other
 * environments sit under the variant's host, as the tree names no BelneTra address of its own. The tree
 * holds no BelneTra client credentials: Local reads the stand-in's from the settings that its starter sets;
 * elsewhere both stay null (see [BelneTraConfig]).
 */
class BelneTraBackendConfig @JvmOverloads constructor(
    private val variantConfig: VariantConfig,
    private val laboratory: Laboratory? = null,
) : BelneTraConfig {

    override val baseUrl: String
        get() = if (laboratory?.b()?.c(BelneTraEnvironment.Local) == true) {
            checkNotNull(System.getProperty(LOCAL_SERVER_URL_PROPERTY)) { "$LOCAL_SERVER_URL_PROPERTY is not set" }.trimEnd('/') + "/belnetra/"
        } else {
            "${variantConfig.hostUrl}/belnetra/"
        }

    override val clientId: String?
        get() = localSetting(LOCAL_BELNETRA_CLIENT_ID_PROPERTY)

    override val clientSecret: String?
        get() = localSetting(LOCAL_BELNETRA_CLIENT_SECRET_PROPERTY)

    private fun localSetting(name: String): String? =
        if (laboratory?.b()?.c(BelneTraEnvironment.Local) == true) System.getProperty(name) else null
}
