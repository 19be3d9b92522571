/*
 * Reads and writes the specification JSON object as a Specification, using a string adapter for
 * name and a list adapter for attributes. fromJson leaves a field null when its key is absent,
 * skips unknown keys and keeps the last value of a repeated key. toJson writes both names back in
 * the same order.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpecificationJsonAdapter(moshi: Moshi) : JsonAdapter<Specification>() {
   /**
    * Index 0 is name and 1 is attributes; the when branches in fromJson rely on this order.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes")
   private val stringAdapter: JsonAdapter<String?>
   private val attributeListAdapter: JsonAdapter<List<Attribute>?>

   init {
      this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "name")
      // Each list element is read by the adapter Moshi supplies for Attribute, so that adapter's
      // rules apply inside the list.
      this.attributeListAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Attribute::class.java), emptySet(), "attributes")
   }

   override fun fromJson(reader: JsonReader): Specification {
      // No property is required, so no errors are ever collected.
      val errors = emptySet<String>()
      reader.beginObject()
      var name: String? = null
      var attributes: List<Attribute>? = null

      while (reader.hasNext()) {
         when (reader.selectName(this.options)) {
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
            0 -> name = this.stringAdapter.fromJson(reader)
            1 -> attributes = this.attributeListAdapter.fromJson(reader)
         }
      }

      reader.endObject()
      if (errors.size != 0) {
         throw JsonDataException(errors.joinToString("\n"))
      }
      return Specification(name, attributes)
   }

   /**
    * A null Specification fails at once and needs a nullSafe() wrapper, while null fields inside a
    * non-null value are passed on to the nested adapters.
    */
   override fun toJson(writer: JsonWriter, value: Specification?) {
      if (value == null) {
         throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("name")
      this.stringAdapter.toJson(writer, value.name)
      writer.name("attributes")
      this.attributeListAdapter.toJson(writer, value.attributes)
      writer.endObject()
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(Specification)"
   }
}
