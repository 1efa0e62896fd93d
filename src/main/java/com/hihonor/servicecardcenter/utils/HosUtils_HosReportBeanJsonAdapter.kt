/*
 * Converts HosUtils.HosReportBean to and from JSON objects through Moshi. fromJson reads any
 * subset of eleven nullable string keys and records in a bit mask which ones it saw. If all were
 * seen, it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor
 * through reflection, so unseen properties get their declared defaults. toJson passes all eleven
 * properties to the writer.
 */
package com.hihonor.servicecardcenter.utils

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HosUtils_HosReportBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HosUtils.HosReportBean>() {

  /**
   * Index i in this table maps to branch i in fromJson and to mask bit i, so reordering the names
   * breaks both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "btn0", "btn1", "btn",
      "type", "spaceCode", "resourceCount", "resourceIds", "download", "nodeId", "repo_info")

  /**
   * The type is nullable, so JSON null values are accepted and stored as null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Caches the reflected defaults constructor after the first lookup. Volatile makes a write from
   * one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<HosUtils.HosReportBean>? = null

  override fun fromJson(reader: JsonReader): HosUtils.HosReportBean {
    reader.beginObject()
    // All bits start set, and reading option i clears bit i.
    var mask = -1
    var code: String? = null
    var btn0: String? = null
    var btn1: String? = null
    var btn: String? = null
    var type: String? = null
    var spaceCode: String? = null
    var resourceCount: String? = null
    var resourceIds: String? = null
    var download: String? = null
    var nodeId: String? = null
    var repoInfo: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          btn0 = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          btn1 = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          btn = stringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          type = stringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          spaceCode = stringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          resourceCount = stringAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        7 -> {
          resourceIds = stringAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }
        8 -> {
          download = stringAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }
        9 -> {
          nodeId = stringAdapter.fromJson(reader)
          mask = mask and 512.inv()
        }
        10 -> {
          repoInfo = stringAdapter.fromJson(reader)
          mask = mask and 1024.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so the primary constructor can be used directly.
    return if (mask == -2048) {
      HosUtils.HosReportBean(
          code =  code,
          btn0 =  btn0,
          btn1 =  btn1,
          btn =  btn,
          type =  type,
          spaceCode =  spaceCode,
          resourceCount =  resourceCount,
          resourceIds =  resourceIds,
          download =  download,
          nodeId =  nodeId,
          repo_info =  repoInfo
      )
    } else {
      // Here a set bit tells the defaults constructor to use the declared default. For example,
      // reading only "code" gives mask -2, so the other ten properties take their default null.
      val localConstructor: Constructor<HosUtils.HosReportBean> = this.constructorRef ?:
          HosUtils.HosReportBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask fills the Int parameter, and the trailing null fills the marker slot that selects
      // this constructor.
      localConstructor.newInstance(code, btn0, btn1, btn, type, spaceCode, resourceCount,
          resourceIds, download, nodeId, repoInfo, mask, null)
    }
  }

  /**
   * A null bean is rejected. Null properties are passed to the String adapter like any other
   * value.
   */
  override fun toJson(writer: JsonWriter, value: HosUtils.HosReportBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("btn0")
    stringAdapter.toJson(writer, value.btn0)
    writer.name("btn1")
    stringAdapter.toJson(writer, value.btn1)
    writer.name("btn")
    stringAdapter.toJson(writer, value.btn)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("spaceCode")
    stringAdapter.toJson(writer, value.spaceCode)
    writer.name("resourceCount")
    stringAdapter.toJson(writer, value.resourceCount)
    writer.name("resourceIds")
    stringAdapter.toJson(writer, value.resourceIds)
    writer.name("download")
    stringAdapter.toJson(writer, value.download)
    writer.name("nodeId")
    stringAdapter.toJson(writer, value.nodeId)
    writer.name("repo_info")
    stringAdapter.toJson(writer, value.repo_info)
    writer.endObject()
  }

  /**
   * Capacity 42 presizes the builder for the label.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("HosUtils.HosReportBean").append(')') }
}
