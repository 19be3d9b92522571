package eu.welsalor.mobile.features.tryon.sdk.ml;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.support.model.b;
import org.tensorflow.lite.support.tensorbuffer.a;

/**
 * One interpreter is built at construction and reused; each detect call gets its own
 * DetectorInput, so returned buffers are not shared between calls.
 */
public final class ObjectDetector {

  @NonNull
  private final b interpreter;

  private ObjectDetector(@NonNull Context context, @NonNull b.c options)
      throws IOException {
    interpreter = b.a(context, "yolo17454-small-fp16-20220720.tflite", options);
    // reads the model metadata; the result is not kept
    new org.tensorflow.lite.support.metadata.b(interpreter.c());
  }

  @NonNull
  public static ObjectDetector create(@NonNull Context context, @NonNull b.c options)
      throws IOException {
    return new ObjectDetector(context, options);
  }

  @NonNull
  public DetectorInput detect(@NonNull a tensorBuffer) {
    DetectorInput detectorInput = new DetectorInput(interpreter);
    // At key 0 the second argument holds the buffer of the DetectorInput returned below.
    interpreter.e(new Object[]{tensorBuffer.f()}, DetectorInput.toInputMap(detectorInput));
    return detectorInput;
  }

  public class DetectorInput {
    static Map toInputMap(DetectorInput detectorInput) {
      return detectorInput.buildInputMap();
    }

    private a tensorBuffer;

    @NonNull
    private Map<Integer, Object> buildInputMap() {
      Map<Integer, Object> inputMap = new HashMap<>();
      inputMap.put(0, tensorBuffer.f());
      return inputMap;
    }

    @NonNull
    public a getBuffer() {
      return tensorBuffer;
    }

    private DetectorInput(b interpreter) {
      // The element type is fixed to FLOAT32.
      tensorBuffer = a.e(interpreter.d(0), org.tensorflow.lite.a.FLOAT32);
    }
  }
}
