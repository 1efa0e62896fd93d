/*
 * Converts FastAppAction to and from JSON. Keys are matched by index as in the entity adapter,
 * with one addition: sdkAction has a default value. mask0 tracks whether the sdkAction key was
 * present. If it was, the primary constructor is called. If not, a reflective constructor receives
 * the mask and lets Kotlin apply the default.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.hihonor.servicecardcenter.click.SdkAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FastAppActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FastAppAction>() {
  @Volatile
  private var constructorRef: Constructor<FastAppAction>? = null

  /**
   * Index 8 is sdkAction, and that number is tied to bit 8 in mask0 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionType", "deepLink",
      "appName", "pkgName", "minVersionCode", "minAndroidApiLevel", "minPlatformVersion",
      "parameters", "sdkAction")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "actionType")

  private val parametersAdapter: JsonAdapter<FastAppParameters?> =
      moshi.adapter(FastAppParameters::class.java, emptySet(), "parameters")

  private val sdkActionAdapter: JsonAdapter<SdkAction?> = moshi.adapter(SdkAction::class.java,
      emptySet(), "sdkAction")

  override fun toString(): String = "GeneratedJsonAdapter(FastAppAction)"

  override fun fromJson(reader: JsonReader): FastAppAction {
    // Starts with every bit set, -1; while bit 8 stays set, sdkAction has not been read.
    var mask0 = -1
    var actionType: String? = null
    var deepLink: String? = null
    var appName: String? = null
    var pkgName: String? = null
    var minVersionCode: String? = null
    var minAndroidApiLevel: String? = null
    var minPlatformVersion: String? = null
    var parameters: FastAppParameters? = null
    var sdkAction: SdkAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> actionType = stringAdapter.fromJson(reader)
        1 -> deepLink = stringAdapter.fromJson(reader)
        2 -> appName = stringAdapter.fromJson(reader)
        3 -> pkgName = stringAdapter.fromJson(reader)
        4 -> minVersionCode = stringAdapter.fromJson(reader)
        5 -> minAndroidApiLevel = stringAdapter.fromJson(reader)
        6 -> minPlatformVersion = stringAdapter.fromJson(reader)
        7 -> parameters = parametersAdapter.fromJson(reader)
        8 -> {
          sdkAction = sdkActionAdapter.fromJson(reader)
          // sdkAction has a default value; mark it as read
          mask0 = mask0 and (1 shl 8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 is -257 exactly when the sdkAction key appeared, even with a JSON null value. In that
    // case the value read is passed explicitly.
    if (mask0 == (1 shl 8).inv()) {
      // Every parameter with a default value was read, so the constructor can be called directly
      return FastAppAction(
          actionType = actionType,
          deepLink = deepLink,
          appName = appName,
          pkgName = pkgName,
          minVersionCode = minVersionCode,
          minAndroidApiLevel = minAndroidApiLevel,
          minPlatformVersion = minPlatformVersion,
          parameters = parameters,
          sdkAction = sdkAction
      )
    }
    // Let the synthetic constructor fill in the missing default values
    val localConstructor: Constructor<FastAppAction> = constructorRef
        ?: FastAppAction::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, FastAppParameters::class.java, SdkAction::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // mask0 is still -1 here, so bit 8 tells the defaults constructor to use the default for
    // sdkAction. Bits for parameters without defaults are not checked. The trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(actionType, deepLink, appName, pkgName, minVersionCode,
        minAndroidApiLevel, minPlatformVersion, parameters, sdkAction, mask0, null)
  }

  /**
   * A null value throws rather than writing JSON null; callers must wrap the adapter in nullSafe()
   * to allow it.
   */
  override fun toJson(writer: JsonWriter, value: FastAppAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionType")
    stringAdapter.toJson(writer, value.actionType)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value.deepLink)
    writer.name("appName")
    stringAdapter.toJson(writer, value.appName)
    writer.name("pkgName")
    stringAdapter.toJson(writer, value.pkgName)
    writer.name("minVersionCode")
    stringAdapter.toJson(writer, value.minVersionCode)
    writer.name("minAndroidApiLevel")
    stringAdapter.toJson(writer, value.minAndroidApiLevel)
    writer.name("minPlatformVersion")
    stringAdapter.toJson(writer, value.minPlatformVersion)
    writer.name("parameters")
    parametersAdapter.toJson(writer, value.parameters)
    writer.name("sdkAction")
    // sdkAction is always written, default or not, through its own adapter.
    sdkActionAdapter.toJson(writer, value.sdkAction)
    writer.endObject()
  }
}
