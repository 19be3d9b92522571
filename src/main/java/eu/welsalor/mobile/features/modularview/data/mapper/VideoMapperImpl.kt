/*
 * Validates a VideoEntity and builds a Video from it, throwing on the first invalid field. Both
 * required URLs are parsed up front, a when chain checks the fields in a fixed order, and the
 * format string is then mapped to an enum. The background colour is set after construction. Most
 * failures are MappingException, but a bad aspect ratio or a blank title gives
 * IllegalArgumentException.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.VideoEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.Video
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

internal class VideoMapperImpl : VideoMapper {
    override fun VideoEntity.toVideo(): Video {
        // Both parse results are kept, so the checks below can test isFailure and the constructor
        // can later unwrap them.
        val sourceUrl = Url.parse(this.sourceUrl)
        val previewUrl = Url.parse(this.previewUrl)

        // The checks run in order and only the first failing one is reported; with a bad source
        // URL and a missing ratio, only the URL error is thrown.
        val video = when {
            sourceUrl.isFailure -> throw MappingException("Video source URL is required.")
            previewUrl.isFailure -> throw MappingException("Video preview URL is required.")
            this.aspectRatio == null -> throw MappingException("Video aspect ratio is required.")
            // The negated test also rejects NaN, because NaN > 0f is false.
            !(this.aspectRatio > 0f) -> throw IllegalArgumentException("Video aspect ratio must be positive but was: ${this.aspectRatio}")
            !this.fileFormat.isNotNullOrBlank() -> throw MappingException("Video file format is required. Supported formats: [mp4,gif]")
            this.title?.isBlank() == true -> throw IllegalArgumentException("Video title must not be blank if it's given.")
            else -> {
                // Lowercasing first lets "MP4" and "Gif" map just as "mp4" and "gif" do.
                val fileFormat: Video.FileFormat = when (this.fileFormat.lowercase()) {
                    "mp4" -> Video.FileFormat.MP4
                    "gif" -> Video.FileFormat.GIF
                    else -> throw MappingException("Video file format must be one of [mp4,gif] but was: ${this.fileFormat}")
                }

                Video(
                    aspectRatio = this.aspectRatio,
                    sourceUrl = sourceUrl.getOrThrow(),
                    previewUrl = previewUrl.getOrThrow(),
                    fileFormat = fileFormat,
                    sound = this.sound,
                    actionUrl = Url.parse(this.actionUrl).getOrNull(),
                    isGradientVisible = this.isGradientVisible,
                    title = this.title
                )
            }
        }
        // The background colour is assigned on the finished Video object instead of being passed
        // to its constructor.
        video.componentBackgroundColor = Color.parseHex(this.rowBackgroundColor)
        return video
    }
}
