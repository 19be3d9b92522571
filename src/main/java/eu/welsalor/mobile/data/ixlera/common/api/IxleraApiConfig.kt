package eu.welsalor.mobile.data.ixlera.common.api

import eu.welsalor.mobile.featureflags.environment.IxleraEnvironment
import eu.welsalor.mobile.libraries.variantconfig.LOCAL_SERVER_URL_PROPERTY
import io.mehow.laboratory.Laboratory

/**
 * Holds the base address for Ixlera API requests; the Local environment points at the stand-in server
 * under ixlera/.
 */
class IxleraApiConfig @JvmOverloads constructor(laboratory: Laboratory? = null) {
    val isLocal = laboratory?.b()?.c(IxleraEnvironment.Local) == true
    val baseUrl = if (isLocal) {
        checkNotNull(System.getProperty(LOCAL_SERVER_URL_PROPERTY)) { "$LOCAL_SERVER_URL_PROPERTY is not set" }.trimEnd('/') + "/ixlera/"
    } else {
        "https://api.ixlera.com/"
    }
}
