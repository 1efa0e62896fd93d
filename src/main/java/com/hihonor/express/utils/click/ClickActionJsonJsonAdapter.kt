/*
 * Converts ClickActionJson to and from JSON with Moshi. fromJson walks the object once, storing
 * each known property in a local and clearing a bit in mask0 for each defaulted property it sees.
 * Afterwards the mask picks one of two paths. If all three defaulted properties were read, it
 * calls the plain constructor. Otherwise it calls a defaults constructor, found by reflection and
 * cached in constructorRef, which fills in the rest. toJson writes all five properties in
 * declaration order, using one shared String adapter and the SdkAction adapter obtained from
 * moshi.
 */
package com.hihonor.express.utils.click

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClickActionJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClickActionJson>() {
  /**
   * selectName returns a name's index in this list, so the when branches in fromJson depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionType", "deeplink",
      "pkgName", "appName", "sdkAction")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "actionType")

  private val sdkActionAdapter: JsonAdapter<SdkAction?> =
      moshi.adapter(SdkAction::class.java, emptySet(), "sdkAction")

  /**
   * Filled on the first call that needs the defaults path. Concurrent first calls may each look it
   * up, and either stored constructor works.
   */
  @Volatile
  private var constructorRef: Constructor<ClickActionJson>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ClickActionJson").append(')') }

  override fun fromJson(reader: JsonReader): ClickActionJson {
    var actionType: String? = null
    var deeplink: String? = null
    var pkgName: String? = null
    var appName: String? = null
    var sdkAction: SdkAction? = null
    // All bits start set, and bits 2, 3 and 4 are cleared when pkgName, appName or sdkAction
    // appears, even with a JSON null. actionType and deeplink clear nothing because they have no
    // default, and they stay null if absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> actionType = stringAdapter.fromJson(reader)
        1 -> deeplink = stringAdapter.fromJson(reader)
        2 -> {
          pkgName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          appName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sdkAction = sdkActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2 to 4 cleared, meaning all three defaulted properties were read.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with primitive types are present.
      // Constructor arguments are in the same order as the declared properties.
      return ClickActionJson(
          actionType = actionType,
          deeplink = deeplink,
          pkgName = pkgName,
          appName = appName,
          sdkAction = sdkAction
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ClickActionJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, SdkAction::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set mask bits tell the constructor which parameters take their declared default. For
      // example, with only pkgName read, mask0 is 0xfffffffb, so appName and sdkAction become
      // null. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          actionType,
          deeplink,
          pkgName,
          appName,
          sdkAction,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClickActionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, nulls included, with the writer's serializeNulls setting deciding
    // whether a null name appears.
    writer.beginObject()
    writer.name("actionType")
    stringAdapter.toJson(writer, value_.actionType)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value_.deeplink)
    writer.name("pkgName")
    stringAdapter.toJson(writer, value_.pkgName)
    writer.name("appName")
    stringAdapter.toJson(writer, value_.appName)
    writer.name("sdkAction")
    sdkActionAdapter.toJson(writer, value_.sdkAction)
    writer.endObject()
  }
}
