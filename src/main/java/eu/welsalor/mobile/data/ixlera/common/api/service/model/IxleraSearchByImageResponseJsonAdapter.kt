/*
 * Moshi adapter for IxleraSearchByImageResponse. It reads the "data" and "extras" fields through
 * child adapters and collects every null or missing field into one JsonDataException thrown after
 * the object ends. When writing, it emits both fields in a fixed order. Unknown fields in the
 * input are skipped.
 */
package eu.welsalor.mobile.data.ixlera.common.api.service.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import eu.welsalor.mobile.data.ixlera.common.recommendations.model.Recommended.ProductListItemEntity

@Suppress("unused")
internal class IxleraSearchByImageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IxleraSearchByImageResponse>() {
  /**
   * The order of the names sets the selectName indexes: 0 is "data", 1 is "extras", and -1 is any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "extras")

  private val listOfProductListItemEntityAdapter: JsonAdapter<List<ProductListItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductListItemEntity::class.java), emptySet(), "itemData")

  private val extrasAdapter: JsonAdapter<IxleraSearchByImageResponse.Extras> =
      moshi.adapter(IxleraSearchByImageResponse.Extras::class.java, emptySet(), "extras")

  public override fun fromJson(reader: JsonReader): IxleraSearchByImageResponse {
    // Errors are collected and reported together after the whole object is read.
    var errors = emptySet<String?>()
    var itemData: List<ProductListItemEntity>? = null
    var extras: IxleraSearchByImageResponse.Extras? = null
    // These flags mark a field that was present but null, so the missing-property check further
    // down does not add a second error for it.
    var itemData_set = false
    var extras_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The list adapter decodes each element with the ProductListItemEntity adapter, so an
          // error inside an element is thrown at once, not collected.
          val value = listOfProductListItemEntityAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("itemData", "data", reader).message
            itemData_set = true
          } else {
            itemData = value
          }
        }
        1 -> {
          val value = extrasAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("extras", "extras", reader).message
            extras_set = true
          } else {
            extras = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"data":null} gives an unexpected-null error for itemData and a missing-property
    // error for extras, and both go into one exception.
    if (itemData == null && !itemData_set) {
      errors = errors + Util.missingProperty("itemData", "data", reader).message
    }
    if (extras == null && !extras_set) {
      errors = errors + Util.missingProperty("extras", "extras", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // To reach this point both fields must have been read as non-null, so the !! assertions hold.
    return IxleraSearchByImageResponse(
        itemData = itemData!!,
        extras = extras!!,
    )
  }

  /**
   * A null top-level value is rejected here; nullSafe() is the way to allow it.
   */
  public override fun toJson(writer: JsonWriter, value: IxleraSearchByImageResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfProductListItemEntityAdapter.toJson(writer, value.itemData)
    writer.name("extras")
    extrasAdapter.toJson(writer, value.extras)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("IxleraSearchByImageResponse").append(')')
    }
}
