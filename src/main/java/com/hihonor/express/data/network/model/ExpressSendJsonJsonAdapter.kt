/*
 * Converts ExpressSendJson to and from JSON, where every field is optional. fromJson reads any
 * subset of the seven known names, skips others, and clears one mask bit for each field it sees.
 * When all seven were seen, it calls the constructor directly. Otherwise it passes the mask to the
 * synthetic default-arguments constructor, which is found once by reflection and cached, so absent
 * fields get their declared defaults. toJson writes all seven names in declaration order.
 */
package com.hihonor.express.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ExpressSendJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressSendJson>() {
  /**
   * A name's position is both the number selectName returns and the bit it clears, so position n
   * maps to bit value 2 to the n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "categoryCode",
      "picIconSmallUrl", "serviceName", "brandName", "skipUrls", "briefDesc")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serviceId")

  /**
   * Built from the parameterized List<ExSendUrlJson> type so that each element goes through the
   * ExSendUrlJson adapter.
   */
  private val nullableListOfExSendUrlJsonAdapter: JsonAdapter<List<ExSendUrlJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExSendUrlJson::class.java), emptySet(),
      "skipUrls")

  @Volatile
  private var constructorRef: Constructor<ExpressSendJson>? = null

  public override fun fromJson(reader: JsonReader): ExpressSendJson {
    var serviceId: String? = null
    var categoryCode: String? = null
    var picIconSmallUrl: String? = null
    var serviceName: String? = null
    var brandName: String? = null
    var skipUrls: List<ExSendUrlJson>? = null
    var briefDesc: String? = null
    // Starts as all ones, meaning every parameter takes its default until its name is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          serviceId = nullableStringAdapter.fromJson(reader)
          // A JSON null still counts as present, so the field is set to null rather than
          // defaulted, although the default is also null.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          categoryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          picIconSmallUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          serviceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          brandName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          skipUrls = nullableListOfExSendUrlJsonAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          briefDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with the low seven bits cleared, which happens only when all seven names were
    // read. For example, reading only serviceId and skipUrls gives -1 & ~1 & ~32 = -34, which
    // takes the else branch.
    if (mask0 == -128) {
      return ExpressSendJson(
          serviceId = serviceId,
          categoryCode = categoryCode,
          picIconSmallUrl = picIconSmallUrl,
          serviceName = serviceName,
          brandName = brandName,
          skipUrls = skipUrls,
          briefDesc = briefDesc
      )
    } else {
      // The parameter types must match the synthetic constructor exactly: the seven properties in
      // order, then the Int mask, then the marker.
      val localConstructor: Constructor<ExpressSendJson> = this.constructorRef ?:
          ExpressSendJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
               this.constructorRef = it }
      return localConstructor.newInstance(
          serviceId,
          categoryCode,
          picIconSmallUrl,
          serviceName,
          brandName,
          skipUrls,
          briefDesc,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ExpressSendJson?) {
    if (value_ == null) {
      throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties still go through the nullable adapters; whether their names appear in the
    // output depends on the writer's serializeNulls setting.
    writer.name("serviceId")
    nullableStringAdapter.toJson(writer, value_.serviceId)
    writer.name("categoryCode")
    nullableStringAdapter.toJson(writer, value_.categoryCode)
    writer.name("picIconSmallUrl")
    nullableStringAdapter.toJson(writer, value_.picIconSmallUrl)
    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, value_.serviceName)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("skipUrls")
    nullableListOfExSendUrlJsonAdapter.toJson(writer, value_.skipUrls)
    writer.name("briefDesc")
    nullableStringAdapter.toJson(writer, value_.briefDesc)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter("+"ExpressSendJson"+")"
}
