/*
 * Wraps a raw URL string behind a parse step that rejects only null or blank input. The string is
 * otherwise kept exactly as given, with no trimming or format check.
 */
package eu.welsalor.mobile.domain.model.common

import android.os.Parcelable
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Url private constructor(public val rawUrl: String) : Parcelable {
    public companion object {
        public fun parse(rawUrl: String?): Result<Url> {
            val validated: Result<String> = if (!rawUrl.isNullOrBlank()) {
                Result.success(rawUrl)
            } else {
                Result.failure(IllegalArgumentException("Failed requirement."))
            }

            // A failure from the check above passes through the map, so no Url is built for it.
            return validated.map {
                Url(
                    rawUrl = it,
                )
            }
        }
    }
}
