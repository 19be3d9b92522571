/*
 * Holds the mandatory and optional app versions together as one parcelable value.
 */
package eu.welsalor.mobile.domain.model.marketconfig

import android.os.Parcelable
import eu.welsalor.mobile.libraries.utils.version.AppVersion
import kotlinx.parcelize.Parcelize

/**
 * Both versions are nullable, so either may be absent.
 */
@Parcelize
public data class AppVersionsInfo(
    val mandatoryAppVersion: AppVersion?,
    val optionalAppVersion: AppVersion?
) : Parcelable
