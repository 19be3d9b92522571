/*
 * Reads a poses_stock value into PosesStock and turns any JSON that is not an object into an empty
 * stock instead of failing; writing is refused outright.
 */
package eu.welsalor.mobile.api.enp.model.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

internal class PosesStockJsonAdapter : JsonAdapter<PosesStock>() {
  /**
   * This is a fresh default Moshi rather than the caller's, so only built-in adapters decode the
   * map entries.
   */
  private val moshi = Moshi.Builder().build()
  private val mapType: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType)
  private val mapAdapter: JsonAdapter<Map<String, Int>> = moshi.adapter(mapType)

  override fun fromJson(reader: JsonReader): PosesStock {
    return when (reader.peek()) {
      // The whole object is read into a value tree and then converted, and orEmpty turns a null
      // conversion result into an empty map.
      JsonReader.Token.BEGIN_OBJECT -> {
        PosesStock(
          value = mapAdapter.fromJsonValue(reader.readJsonValue()).orEmpty()
        )
      }
      else -> {
        // Anything other than an object is consumed and treated as no stock
        reader.readJsonValue()
        PosesStock(value = emptyMap())
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: PosesStock?): Nothing =
    throw UnsupportedOperationException("${PosesStock::class.java.simpleName} object doesn't support serialization.")
}
