/*
 * Converts ExpressSourceJson to and from a JSON object with the keys name, icon, cpBrand and
 * citys, passing each value to a nested Moshi adapter. Reading makes one pass over the object,
 * skips unknown keys, and clears one bit of a mask for each known key it sees. If all four keys
 * were present, it calls the primary constructor directly. Otherwise it looks up a constructor
 * that takes the mask, caches it, and uses it so that the class applies its own default for every
 * key whose bit is still set.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ExpressSourceJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpressSourceJson>() {
  /**
   * The index of each name here is what selectName returns and what the when branches in fromJson
   * match: 0 name, 1 icon, 2 cpBrand, 3 citys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "icon", "cpBrand", "citys")

  /**
   * This one adapter serves both name and cpBrand, because both are String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableExpressSourceIconJsonAdapter: JsonAdapter<ExpressSourceIconJson?> =
      moshi.adapter(ExpressSourceIconJson::class.java, emptySet(), "icon")

  private val nullableListOfExpressSourceCitysJsonAdapter: JsonAdapter<List<ExpressSourceCitysJson>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, ExpressSourceCitysJson::class.java),
      emptySet(), "citys")

  @Volatile
  private var constructorRef: Constructor<ExpressSourceJson>? = null

  public override fun fromJson(reader: JsonReader): ExpressSourceJson {
    var name: String? = null
    var icon: ExpressSourceIconJson? = null
    var cpBrand: String? = null
    var citys: List<ExpressSourceCitysJson>? = null
    // Starts with every bit set. Bit 0 stands for name, bit 1 for icon, bit 2 for cpBrand and bit
    // 3 for citys. A bit is cleared when its key is read, even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          icon = nullableExpressSourceIconJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cpBrand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          citys = nullableListOfExpressSourceCitysJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when the low four bits are all cleared, meaning every key was present. For
    // example, an object with only name and icon leaves mask0 at 0xfffffffc, so the else branch
    // runs.
    if (mask0 == 0xfffffff0.toInt()) {
      return ExpressSourceJson(
        name = name,
        icon = icon,
        cpBrand = cpBrand,
        citys = citys
      )
    } else {
      // The parameter types must match that constructor exactly: the four fields, then the Int
      // mask, then the marker type. The trailing null passed below fills the marker slot.
      val localConstructor: Constructor<ExpressSourceJson> = this.constructorRef ?:
          ExpressSourceJson::class.java.getDeclaredConstructor(String::class.java,
          ExpressSourceIconJson::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
        name,
        icon,
        cpBrand,
        citys,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all four keys in a fixed order, no matter which keys were present when the value was
   * read, so a round trip can add keys that were absent.
   */
  public override fun toJson(writer: JsonWriter, value: ExpressSourceJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("icon")
    nullableExpressSourceIconJsonAdapter.toJson(writer, value.icon)
    writer.name("cpBrand")
    nullableStringAdapter.toJson(writer, value.cpBrand)
    writer.name("citys")
    nullableListOfExpressSourceCitysJsonAdapter.toJson(writer, value.citys)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ExpressSourceJson").append(')') }
}
