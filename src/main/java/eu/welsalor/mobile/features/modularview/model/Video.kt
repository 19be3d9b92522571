/*
 * Video component with source and preview links, file format, aspect ratio, and optional title,
 * sound, action link and gradient flag.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.domain.model.common.Url

data class Video(
    val sourceUrl: Url,
    val previewUrl: Url,
    val fileFormat: FileFormat,
    val aspectRatio: Float,
    val title: String?,
    val sound: Boolean?,
    val actionUrl: Url?,
    val isGradientVisible: Boolean?
) : ModularComponent() {
    enum class FileFormat {
        GIF,
        MP4
    }
}
