/*
 * Adapts a fixed instance: reading consumes one JSON object and returns the stored instance, and
 * writing emits an empty object.
 */
package dev.zacsweers.moshix.sealed.runtime.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/** A [JsonAdapter] implementation that returns a single object instance. */
public class ObjectJsonAdapter<T : Any>(private val instance: T) : JsonAdapter<T>() {
  override fun fromJson(reader: JsonReader): T {
    // Every name and value inside the object is skipped, so any fields present are ignored.
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return instance
  }

  override fun toJson(writer: JsonWriter, value: T?) {
    writer.beginObject().endObject()
  }

  override fun toString(): String = "ObjectJsonAdapter<${instance::class.java.canonicalName}>"
}
