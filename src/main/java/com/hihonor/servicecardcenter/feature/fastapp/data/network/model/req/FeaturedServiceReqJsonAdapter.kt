/*
 * Maps the five-field FeaturedServiceReq request body to and from JSON through Moshi. fromJson
 * reads the fields in any order by index against a fixed name table and records in a bit mask
 * which of oaid, honorOaid and shelfType were present. It then builds the object with the plain
 * constructor or with a reflected defaults constructor. The reflected constructor is looked up
 * once and cached for later calls. toJson always writes all five names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FeaturedServiceReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeaturedServiceReq>() {
  /**
   * The order of these names sets the indexes that selectName returns, so it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("privacySwitch", "oaid",
      "honorOaid", "shelfType", "categoryList")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "privacySwitch")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "oaid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shelfType")

  private val listOfCategoryReqAdapter: JsonAdapter<List<CategoryReq>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryReq::class.java),
      emptySet(), "categoryList")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; a race only costs a
   * second lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FeaturedServiceReq>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter").append('(').append("FeaturedServiceReq").append(')')
  }

  override fun fromJson(reader: JsonReader): FeaturedServiceReq {
    var privacySwitch: Int? = null
    var oaid: String? = null
    var honorOaid: String? = null
    var shelfType: String? = null
    var categoryList: List<CategoryReq>? = null
    // All bits start set; a bit is cleared when its field is read, so a set bit tells the defaults
    // constructor to use that parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> privacySwitch = nullableIntAdapter.fromJson(reader)
        1 -> {
          oaid = nullableStringAdapter.fromJson(reader)
          // Clears bit 1 (value 2); bit 2 (value 4) is cleared for honorOaid and bit 3 (value 8)
          // for shelfType.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          honorOaid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          shelfType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shelfType", "shelfType", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> categoryList = listOfCategoryReqAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categoryList", "categoryList", reader)
      }
    }
    reader.endObject()
    // -1 with the bits 2, 4 and 8 cleared is -1 - 14 = -15, so this branch runs only when all
    // three of those fields were present. The cast of shelfType is sound because bit 8 is cleared
    // only after a non-null read.
    if (mask0 == -15) {
      @Suppress("UNCHECKED_CAST")
      return FeaturedServiceReq(
        privacySwitch = privacySwitch,
        oaid = oaid,
        honorOaid = honorOaid,
        shelfType = shelfType as String,
        categoryList = categoryList ?:
            throw Util.missingProperty("categoryList", "categoryList", reader)
      )
    } else {
      // Only reached when a defaultable field was absent. The signature has the five properties,
      // then the int mask, then the marker type.
      val localConstructor: Constructor<FeaturedServiceReq> = this.constructorRef ?:
          FeaturedServiceReq::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter. categoryList is still required here, so a
      // missing list throws.
      return localConstructor.newInstance(
          privacySwitch,
          oaid,
          honorOaid,
          shelfType,
          categoryList ?: throw Util.missingProperty("categoryList", "categoryList", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FeaturedServiceReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("privacySwitch")
    nullableIntAdapter.toJson(writer, value.privacySwitch)
    writer.name("oaid")
    nullableStringAdapter.toJson(writer, value.oaid)
    writer.name("honorOaid")
    nullableStringAdapter.toJson(writer, value.honorOaid)
    writer.name("shelfType")
    stringAdapter.toJson(writer, value.shelfType)
    writer.name("categoryList")
    listOfCategoryReqAdapter.toJson(writer, value.categoryList)
    writer.endObject()
  }
}
