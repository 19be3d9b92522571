/*
 * Keeps app version info in a Moshi-serializable form where each version is a nullable string. It
 * converts to the domain AppVersionsInfo with AppVersion.parseOrNull and converts back by writing
 * each version's versionName.
 */
package eu.welsalor.mobile.data.marketconfig.internal.model

import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.domain.model.marketconfig.AppVersionsInfo
import eu.welsalor.mobile.libraries.utils.version.AppVersion

@JsonClass(generateAdapter = true)
internal data class AppVersionsInfoStoreEntity(
    val mandatoryAppVersion: String?,
    val optionalAppVersion: String?,
) {

    /**
     * Each field is parsed on its own, so one version can come out null while the other is
     * present.
     */
    fun toAppVersionsInfo(): AppVersionsInfo = AppVersionsInfo(
        mandatoryAppVersion = AppVersion.parseOrNull(mandatoryAppVersion),
        optionalAppVersion = AppVersion.parseOrNull(optionalAppVersion),
    )

    companion object {

        // A null domain version is stored as a null string through the safe call.
        fun fromAppVersionsInfo(appVersionsInfo: AppVersionsInfo) = AppVersionsInfoStoreEntity(
            mandatoryAppVersion = appVersionsInfo.mandatoryAppVersion?.versionName,
            optionalAppVersion = appVersionsInfo.optionalAppVersion?.versionName,
        )
    }
}
