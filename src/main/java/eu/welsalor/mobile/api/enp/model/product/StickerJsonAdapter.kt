/*
 * Converts the sticker JSON object to and from a Sticker, with all six values read and written by
 * one nullable String adapter. fromJson matches keys by their position in options and fills
 * missing ones with null. It skips unknown keys and keeps the last value of a repeated key. toJson
 * writes all six names in the same order.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StickerJsonAdapter(moshi: Moshi) : JsonAdapter<Sticker>() {
   /**
    * Indices 0 to 5 follow this order and match the when branches in fromJson. raw_content fills
    * content, text_color fills textColorRgbHex and background_color fills backgroundColorRgbHex.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("place", "zone", "raw_content", "discount", "text_color", "background_color")
   private val stringAdapter: JsonAdapter<String?>

   init {
      // The "place" label only names the lookup. The same adapter is reused for every field, which
      // works because all six are String?.
      this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "place")
   }

   /**
    * For example, {"zone":"top","size":3} gives zone = "top", skips size, and leaves the other
    * five fields null.
    */
   override fun fromJson(reader: JsonReader): Sticker {
      // No property is required, so no errors are ever collected.
      val errors = emptySet<String>()
      reader.beginObject()
      var place: String? = null
      var zone: String? = null
      var content: String? = null
      var discount: String? = null
      var textColorRgbHex: String? = null
      var backgroundColorRgbHex: String? = null

      while (reader.hasNext()) {
         when (reader.selectName(this.options)) {
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
            0 -> place = this.stringAdapter.fromJson(reader)
            1 -> zone = this.stringAdapter.fromJson(reader)
            2 -> content = this.stringAdapter.fromJson(reader)
            3 -> discount = this.stringAdapter.fromJson(reader)
            4 -> textColorRgbHex = this.stringAdapter.fromJson(reader)
            5 -> backgroundColorRgbHex = this.stringAdapter.fromJson(reader)
         }
      }

      reader.endObject()
      if (errors.size != 0) {
         throw JsonDataException(errors.joinToString("\n"))
      }
      // Arguments are positional and all six are String?, so swapping any two would compile but
      // store values in the wrong fields.
      return Sticker(place, zone, content, discount, textColorRgbHex, backgroundColorRgbHex)
   }

   /**
    * A null Sticker throws before anything is written. The colour strings are written back exactly
    * as held, with no check of their format.
    */
   override fun toJson(writer: JsonWriter, value: Sticker?) {
      if (value == null) {
         throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("place")
      this.stringAdapter.toJson(writer, value.place)
      writer.name("zone")
      this.stringAdapter.toJson(writer, value.zone)
      writer.name("raw_content")
      this.stringAdapter.toJson(writer, value.content)
      writer.name("discount")
      this.stringAdapter.toJson(writer, value.discount)
      writer.name("text_color")
      this.stringAdapter.toJson(writer, value.textColorRgbHex)
      writer.name("background_color")
      this.stringAdapter.toJson(writer, value.backgroundColorRgbHex)
      writer.endObject()
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(Sticker)"
   }
}
