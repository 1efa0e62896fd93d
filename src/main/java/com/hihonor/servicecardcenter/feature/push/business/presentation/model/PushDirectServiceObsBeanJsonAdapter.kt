/*
 * Converts PushDirectServiceObsBean to and from a JSON object with ten keys. One is resourceList,
 * the class's only declared property; the other nine are string fields, such as appName and
 * notifyTitle, that the class does not declare itself. Reading collects each value in a local.
 * resourceList goes straight into the constructor, while the nine strings are tracked with
 * presence flags and copied onto the instance afterwards. Writing emits all ten names in the
 * options order.
 */
package com.hihonor.servicecardcenter.feature.push.business.presentation.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PushDirectServiceObsBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushDirectServiceObsBean>() {
  /**
   * Index 0 is resourceList and 1 to 9 are the string keys in this order. The when in fromJson
   * depends on these positions, so any change here must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "resourceList",
      "appName",
      "appPackageName",
      "basePicture",
      "basePictureCustomLayout",
      "messageContent",
      "messageSource",
      "messageTitle",
      "notifyIcon",
      "notifyTitle",
  )

  /**
   * The list is read element by element through whatever adapter moshi supplies for UniformModel.
   */
  private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java), emptySet(),
      "resourceList")

  /**
   * This single adapter reads and writes all nine string keys, even though it is created under the
   * appName name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appName")

  override fun toString(): String = "GeneratedJsonAdapter(PushDirectServiceObsBean)"

  override fun fromJson(reader: JsonReader): PushDirectServiceObsBean {
    // resourceList has no flag because it is a constructor argument, so a missing key simply
    // passes null.
    var resourceList: List<UniformModel>? = null
    var appName: String? = null
    // The flags separate a present key, including one with a JSON null, from an absent one; only
    // present keys overwrite a property's default.
    var appName_set = false
    var appPackageName: String? = null
    var appPackageName_set = false
    var basePicture: String? = null
    var basePicture_set = false
    var basePictureCustomLayout: String? = null
    var basePictureCustomLayout_set = false
    var messageContent: String? = null
    var messageContent_set = false
    var messageSource: String? = null
    var messageSource_set = false
    var messageTitle: String? = null
    var messageTitle_set = false
    var notifyIcon: String? = null
    var notifyIcon_set = false
    var notifyTitle: String? = null
    var notifyTitle_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys reach the -1 branch. A key seen twice is read twice, and the later value is
      // kept.
      when (reader.selectName(options)) {
        0 -> {
              resourceList = nullableListOfUniformModelAdapter.fromJson(reader)
            }
        1 -> {
              appName = nullableStringAdapter.fromJson(reader)
              appName_set = true
            }
        2 -> {
              appPackageName = nullableStringAdapter.fromJson(reader)
              appPackageName_set = true
            }
        3 -> {
              basePicture = nullableStringAdapter.fromJson(reader)
              basePicture_set = true
            }
        4 -> {
              basePictureCustomLayout = nullableStringAdapter.fromJson(reader)
              basePictureCustomLayout_set = true
            }
        5 -> {
              messageContent = nullableStringAdapter.fromJson(reader)
              messageContent_set = true
            }
        6 -> {
              messageSource = nullableStringAdapter.fromJson(reader)
              messageSource_set = true
            }
        7 -> {
              messageTitle = nullableStringAdapter.fromJson(reader)
              messageTitle_set = true
            }
        8 -> {
              notifyIcon = nullableStringAdapter.fromJson(reader)
              notifyIcon_set = true
            }
        9 -> {
              notifyTitle = nullableStringAdapter.fromJson(reader)
              notifyTitle_set = true
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // skipValue consumes a whole nested value, so the next hasNext sees the following
              // key.
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    // Construction waits until endObject has succeeded, so a malformed object fails before an
    // instance exists.
    val result = PushDirectServiceObsBean(
      resourceList
    )
    // For example, {"appName":"x","notifyIcon":null} sets appName to x and notifyIcon to null, and
    // leaves the other seven string properties at their defaults.
    if (appName_set) {
      result.appName = appName
    }
    if (appPackageName_set) {
      result.appPackageName = appPackageName
    }
    if (basePicture_set) {
      result.basePicture = basePicture
    }
    if (basePictureCustomLayout_set) {
      result.basePictureCustomLayout = basePictureCustomLayout
    }
    if (messageContent_set) {
      result.messageContent = messageContent
    }
    if (messageSource_set) {
      result.messageSource = messageSource
    }
    if (messageTitle_set) {
      result.messageTitle = messageTitle
    }
    if (notifyIcon_set) {
      result.notifyIcon = notifyIcon
    }
    if (notifyTitle_set) {
      result.notifyTitle = notifyTitle
    }
    return result
  }

  override fun toJson(writer: JsonWriter, instance: PushDirectServiceObsBean?) {
    // Null input throws here; wrap the adapter with nullSafe() to handle that case.
    if (instance == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each of the ten names is written even for a null value; whether the null entry survives
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("resourceList")
    nullableListOfUniformModelAdapter.toJson(writer, instance.resourceList)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, instance.appName)
    writer.name("appPackageName")
    nullableStringAdapter.toJson(writer, instance.appPackageName)
    writer.name("basePicture")
    nullableStringAdapter.toJson(writer, instance.basePicture)
    writer.name("basePictureCustomLayout")
    nullableStringAdapter.toJson(writer, instance.basePictureCustomLayout)
    writer.name("messageContent")
    nullableStringAdapter.toJson(writer, instance.messageContent)
    writer.name("messageSource")
    nullableStringAdapter.toJson(writer, instance.messageSource)
    writer.name("messageTitle")
    nullableStringAdapter.toJson(writer, instance.messageTitle)
    writer.name("notifyIcon")
    nullableStringAdapter.toJson(writer, instance.notifyIcon)
    writer.name("notifyTitle")
    nullableStringAdapter.toJson(writer, instance.notifyTitle)
    writer.endObject()
  }
}
