/*
 * Looks up the enum entry for a numeric code by building a code-to-entry map on each call.
 */
package eu.welsalor.mobile.features.tryon.sdk

fun fromCode(code: Int): TryOnErrorCode {
    // An unmatched code falls back to Unknown, so fromCode(99) returns Unknown and fromCode(13)
    // returns CameraPermissionDenied.
    return TryOnErrorCode.values().associateBy { it.code }[code] ?: TryOnErrorCode.Unknown
}
