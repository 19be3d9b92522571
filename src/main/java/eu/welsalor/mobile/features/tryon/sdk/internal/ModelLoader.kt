/*
 * Builds the object detector with GPU options and wraps any exception thrown during creation in a
 * failed Result instead of throwing it.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

import android.content.Context
import eu.welsalor.mobile.features.tryon.sdk.ml.ObjectDetector
import org.tensorflow.lite.support.model.Model

internal fun Context.loadModel(): Result<ObjectDetector> =
    kotlin
        .runCatching {
            ObjectDetector.create(this, Model.Options.Builder().setDevice(Model.Device.GPU).build())
        }
