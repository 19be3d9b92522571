/*
 * Runs one frame of keypoint tracking: a JSON request holding a base64 image and the previous
 * points is decoded into a bitmap, packed into a float tensor and passed to the detector, and the
 * raw detections become 22 point strings. decodePose first gathers the eight strongest candidates
 * for each keypoint. It then uses the previous points to measure movement for keypoints 0–10 and
 * 11–21 separately, and for a half that barely moved it prefers a candidate near the old position
 * before dropping weak points. No state is kept between calls, so continuity depends only on the
 * last_points the caller sends.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import eu.welsalor.mobile.features.tryon.sdk.ml.ObjectDetector
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import kotlin.math.sqrt
import org.json.JSONArray
import org.json.JSONObject
import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

internal class PoseImageProcessor(
    private val model: ObjectDetector,
) {
    private val partCount = 11
    /**
     * Floats per detection row: 0 and 1 are x and y, 4 scales every keypoint score, and 5 to 26
     * hold the 22 keypoint scores, so stride is 27.
     */
    private val stride = 5 + partCount * 2
    /**
     * Flattens a JSON array of [x, y] pairs into x0, y0, x1, y1 and so on. A JSON null entry
     * leaves both of its slots NaN, which decodePose reads as "no previous point"; an empty array
     * gives an empty result.
     */
    private fun parsePoints(points: JSONArray): FloatArray {
        val flatPoints = points.length() * 2
        val acc = FloatArray(flatPoints)
        acc.fill(Float.NaN)
        var accPos = 0
        for (i in 0..<points.length()) {
            if (!points.isNull(i)) {
                val pointArray = points.getJSONArray(i)
                // The position is recomputed from i, so skipped nulls do not shift later points.
                accPos = i * 2
                acc[accPos++] = pointArray.getDouble(0).toFloat()
                acc[accPos++] = pointArray.getDouble(1).toFloat()
            }
        }
        return acc
    }

    /**
     * Reads ARGB pixels row by row and writes interleaved R, G, B in shape [height, width, 3],
     * dropping alpha. The buffer's data type decides the scaling, and any type other than UINT8 or
     * FLOAT32 throws IllegalStateException.
     */
    private fun fillInputBuffer(
        bitmap: Bitmap,
        inputBuffer: TensorBuffer,
    ) {
        val inputShape = intArrayOf(bitmap.height, bitmap.width, 3)
        val size = inputShape[0] * inputShape[1]
        val colorsArray = IntArray(size)
        bitmap.getPixels(colorsArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        when (inputBuffer.dataType) {
            DataType.UINT8 -> {
                val buffer = ByteArray(3 * bitmap.width * bitmap.height)
                var ind = 0
                for (color in colorsArray) {
                    // Shifting by 16, 8 and 0 and masking with 0xFF picks red, green and blue out
                    // of the packed int.
                    buffer[ind++] = (color shr 16 and 0xFF).toByte()
                    buffer[ind++] = (color shr 8 and 0xFF).toByte()
                    buffer[ind++] = (color and 0xFF).toByte()
                }
                val byteBuffer =
                    ByteBuffer.allocateDirect(bitmap.width * bitmap.height * 3).apply {
                        order(ByteOrder.nativeOrder())
                        put(buffer)
                    }
                // Raw 0–255 channel values, with no normalisation.
                inputBuffer.loadBuffer(byteBuffer, inputShape)
            }

            DataType.FLOAT32 -> {
                val buffer = FloatArray(3 * bitmap.width * bitmap.height)
                var ind = 0
                for (color in colorsArray) {
                    // Each channel is scaled to 0..1, so 128 becomes about 0.502.
                    buffer[ind++] = (color shr 16 and 0xFF) / 255F
                    buffer[ind++] = (color shr 8 and 0xFF) / 255F
                    buffer[ind++] = (color and 0xFF) / 255F
                }
                inputBuffer.loadArray(buffer, inputShape)
            }

            else ->
                error("The type of TensorBuffer, ${inputBuffer.dataType}, is unsupported.")
        }
    }

    /**
     * Convert [Bitmap] to [TensorBuffer] and invoke the object detection model.
     */
    fun estimatePose(rawImageData: String): ArrayList<String> {
        // Both image_data and last_points must be present, or JSONException is thrown.
        val json = JSONObject(rawImageData)
        // Strip the data URL prefix in front of the base64 payload.
        val imageData: String = json.getString("image_data").substring(23)
        // last_points needs 22 entries (nulls allowed), because decodePose reads lastPoints up to
        // index 43; fewer entries throw an index error.
        val lastPoints = parsePoints(json.getJSONArray("last_points")!!)
        val imageBytes: ByteArray = Base64.decode(imageData, Base64.DEFAULT)
        // decodeByteArray returns null for bytes it cannot decode, and the !! below then throws.
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        val preprocessedImage =
            TensorBuffer.createDynamic(DataType.FLOAT32).also { fillInputBuffer(bitmap!!, it) }
        val result = model.detect(preprocessedImage)
        // decodePose writes -1 into scores of the array it receives, so that array is not reusable
        // afterwards.
        return decodePose(result.buffer.floatArray!!, lastPoints);
    }

    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float) =
        (sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)))

    /**
     * Result floats are read as consecutive detection rows of stride floats each.
     */
    private fun decodePose(
        result: FloatArray,
        lastPoints: FloatArray
    ): ArrayList<String> {

        // The thresholds are: 0.01 average movement counts as still, 0.02 is the snapping radius,
        // and 0.15 is the minimum score for a point without a nearby previous point.
        val numParts = 22
        val confidenceThreshold = 0.01f
        val mirrorDistanceLimit = 0.02f
        val confidenceStillThreshold = 0.15f

        // Eight (score, x, y) candidates per keypoint take 24 floats, so keypoint j's first
        // candidate starts at j*24.
        val coords = FloatArray(numParts * 24)

        // Trailing floats that do not fill a whole row are ignored.
        val numPeople = result.size / stride


        // For every keypoint, collect the 8 best (score, x, y) candidates over all detections;
        // keypoint scores start at offset 5 of each detection.
        var kaki = 0
        for (j in 0..21) {

            repeat(8) {
                var xs: Float
                var ys: Float
                var ind = 0
                var k = 0
                var person = 0
                var bestScore = 0f
                var bestX = 0f
                var bestY = 0f
                while (person < numPeople) {
                    xs = result[k]
                    ys = result[k + 1]
                    // Combined confidence: for example, 0.8 × 0.7 = 0.56 wins over 0.9 × 0.5 =
                    // 0.45.
                    val conf = result[k + 4] * result[k + 5 + j]
                    if (conf > bestScore) {
                        bestScore = conf
                        bestX = xs
                        bestY = ys
                        ind = k
                    }
                    person++
                    k += stride
                }

                // Marking the winner used makes the next of the eight rounds pick the next best
                // detection. With fewer than eight positive detections, the remaining rounds yield
                // score 0 at (0, 0).
                result[ind + 5 + j] = -1f

                coords[kaki++] = bestScore
                coords[kaki++] = bestX
                coords[kaki++] = bestY
            }
        }


        // A keypoint with no previous point keeps a movement of 0.
        val stillnessDistance = FloatArray(numParts)
        stillnessDistance.fill(0f)

        var leftStillSum = 0f
        var rightStillSum = 0f
        var leftCount = 0
        var rightCount = 0


        // Measures the top candidate's movement since the last frame and sums it per half.
        // Keypoints without a previous point are left out of both the sum and the count.
        for (j in 0..21) {
            val k = j * 24
            val x = coords[k + 1]
            val y = coords[k + 2]

            val prevX = lastPoints[j * 2]
            val prevY = lastPoints[j * 2 + 1]

            if (prevX.isNaN()) continue

            stillnessDistance[j] = distance(x, y, prevX, prevY)

            if (j < 11) {
                leftCount++
                leftStillSum += stillnessDistance[j]
            } else {
                rightCount++
                rightStillSum += stillnessDistance[j]
            }
        }

        // The count checks avoid dividing by zero when a half has no previous points.
        if (leftCount > 0) leftStillSum /= leftCount
        if (rightCount > 0) rightStillSum /= rightCount


        // Holds the chosen (score, x, y) for each keypoint, three floats apiece.
        val mirrored = FloatArray(numParts * 3)

        // While the foot is still, prefer a candidate near the previous point over the best one.
        var kkk = 0
        for (i in 0..21) {
            val avgStill = if (i < 11) leftStillSum else rightStillSum

            val k = i * 24
            var px = coords[k + 0]
            var bestX = coords[k + 1]
            var bestY = coords[k + 2]

            // With no previous point, the top candidate is kept unchanged.
            if (lastPoints[(i * 2)].isNaN()) {
                mirrored[kkk++] = px
                mirrored[kkk++] = bestX
                mirrored[kkk++] = bestY
                continue
            }

            // Example: if the half moved 0.005 on average, a candidate 0.003 from the previous
            // point and 0.015 from the top candidate replaces the top one. bestDist starts at the
            // top candidate's own movement.
            if (avgStill < confidenceThreshold) {
                val prevX = lastPoints[i * 2]
                val prevY = lastPoints[i * 2 + 1]

                var bestDist = stillnessDistance[i]


                for (j in 0..7) {
                    val mirrorX = coords[k + j * 3 + 1]
                    val mirrorY = coords[k + j * 3 + 2]

                    val distanceToPrev = distance(prevX, prevY, mirrorX, mirrorY)
                    val distanceToCurrent = distance(coords[k + 1], coords[k + 2], mirrorX, mirrorY)

                    // Candidate 0 never wins, since its distance to the previous point equals
                    // bestDist and the test is strict.
                    if (distanceToPrev < bestDist && distanceToCurrent < mirrorDistanceLimit) {
                        bestDist = distanceToPrev
                        px = coords[k + j * 3]
                        bestX = mirrorX
                        bestY = mirrorY
                    }
                }
            }

            mirrored[kkk++] = px
            mirrored[kkk++] = bestX
            mirrored[kkk++] = bestY
        }

        // Drop low-confidence points unless they stayed close to their previous position.
        for (i in 0..21) {
            var kKK = i * 3

            val px = mirrored[kKK++]
            val bestX = mirrored[kKK++]
            val bestY = mirrored[kKK++]
            if (!lastPoints[(i * 2)].isNaN()) {
                val prevX = lastPoints[i * 2]
                val prevY = lastPoints[i * 2 + 1]
                val distance2 = distance(prevX, prevY, bestX, bestY)

                // A point within 0.02 of its previous position is kept whatever its score.
                if (distance2 < mirrorDistanceLimit) continue
            }

            // Otherwise a score below 0.15 sets all three floats to NaN, which becomes "null"
            // below.
            if (px < confidenceStillThreshold) {
                kKK = i * 3

                mirrored[kKK++] = Float.NaN
                mirrored[kKK++] = Float.NaN
                mirrored[kKK] = Float.NaN
            }
        }


        // Produces one string per keypoint in index order, either "[x, y]" or "null", which is the
        // entry shape parsePoints reads back as last_points.
        val answer = arrayListOf<String>()
        for (i in 0..21) {
            val kkK = i * 3
            val kConfidence = mirrored[kkK]
            val x = mirrored[kkK + 1]
            val y = mirrored[kkK + 2]
            val stringPoint =
                if (!kConfidence.isNaN()) {
                    // Locale.ENGLISH keeps "." as the decimal separator whatever the device
                    // locale; %f prints six decimals.
                    String.format(Locale.ENGLISH, "[%f, %f]", x, y)
                } else {
                    "null"
                }
            answer.add(stringPoint)
        }
        return answer
    }
}
