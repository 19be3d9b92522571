/*
 * Loads a TensorFlow Lite model from the app's assets through the support library Model API and
 * runs it on a tensor the caller supplies. create builds the detector, detect runs one inference
 * per call, and close releases the model.
 */
package eu.welsalor.mobile.features.tryon.sdk.ml;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.support.model.Model;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public final class ObjectDetector {

  @NonNull
  private final Model interpreter;

  private ObjectDetector(@NonNull Context context, @NonNull Model.Options options)
      throws IOException {
    interpreter = Model.createModel(context, "yolo17454-small-fp16-20220720.tflite", options);
    // reads the model metadata; the result is not kept
    new org.tensorflow.lite.support.metadata.MetadataExtractor(interpreter.getData());
  }

  @NonNull
  public static ObjectDetector create(@NonNull Context context, @NonNull Model.Options options)
      throws IOException {
    return new ObjectDetector(context, options);
  }

  public void close() {
    interpreter.close();
  }

  /**
   * Passes the input buffer as the only model input and maps output index 0 to the new
   * DetectorInput's buffer, so the returned object holds the result of this run.
   */
  @NonNull
  public DetectorInput detect(@NonNull TensorBuffer tensorBuffer) {
    DetectorInput detectorInput = new DetectorInput(interpreter);
    interpreter.run(new Object[]{tensorBuffer.getBuffer()}, DetectorInput.toInputMap(detectorInput));
    return detectorInput;
  }

  public class DetectorInput {
    static Map toInputMap(DetectorInput detectorInput) {
      return detectorInput.buildInputMap();
    }

    private TensorBuffer tensorBuffer;

    @NonNull
    private Map<Integer, Object> buildInputMap() {
      Map<Integer, Object> inputMap = new HashMap<>();
      inputMap.put(0, tensorBuffer.getBuffer());
      return inputMap;
    }

    @NonNull
    public TensorBuffer getBuffer() {
      return tensorBuffer;
    }

    private DetectorInput(Model interpreter) {
      // The buffer is sized from the shape of the model's first output, so each detect call
      // allocates a fresh float buffer.
      tensorBuffer = TensorBuffer.createFixedSize(interpreter.getOutputTensorShape(0), org.tensorflow.lite.DataType.FLOAT32);
    }
  }
}
