/*
 * Reads and writes ServiceJson objects through Moshi one field at a time, with one child adapter
 * per value type shared across properties. fromJson matches each key against the options table by
 * index and stores the value in a local. It also records in a bit mask which optional keys
 * appeared; serviceId is the one required key. If every optional key appeared, it calls the
 * constructor directly; otherwise it calls the defaults constructor, found by reflection and
 * cached in constructorRef. toJson writes all eighteen properties in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ServiceJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceJson>() {
  /**
   * The index order here is what the when branches in fromJson rely on: selectName returns 0 for
   * serviceId through 17 for classifyInfo, and -1 for any other name. pState and pstate are
   * separate keys, so inserting or reordering a name means renumbering every branch and its mask
   * constant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceId",
      "serviceKey",
      "scope",
      "appId",
      "serviceName",
      "icon",
      "channel",
      "bindUrl",
      "unbindUrl",
      "state",
      "type",
      "pState",
      "brief",
      "cardList",
      "pstate",
      "isOnSelf",
      "recallType",
      "classifyInfo")

  /**
   * Non-null String adapter, used only for serviceId, so a JSON null for that key ends in
   * Util.unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceId")

  /**
   * A single nullable String adapter serves all thirteen nullable String properties when reading
   * and when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serviceKey")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "scope")

  private val nullableListOfCardJsonAdapter: JsonAdapter<List<CardJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardJson::class.java),
      emptySet(), "cardList")

  /**
   * The boxed Integer type lets a JSON null give a null recallType.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "recallType")

  private val nullableListOfClassifyInfoAdapter: JsonAdapter<List<ClassifyInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClassifyInfo::class.java),
      emptySet(), "classifyInfo")

  @Volatile
  private var constructorRef: Constructor<ServiceJson>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ServiceJson)"

  public override fun fromJson(reader: JsonReader): ServiceJson {
    var serviceId: String? = null
    var serviceKey: String? = null
    var scope: List<String>? = null
    var appId: String? = null
    var serviceName: String? = null
    var icon: String? = null
    var channel: String? = null
    var bindUrl: String? = null
    var unbindUrl: String? = null
    var state: String? = null
    var type: String? = null
    var pState: String? = null
    var brief: String? = null
    var cardList: List<CardJson>? = null
    var pstate: String? = null
    var isOnSelf: String? = null
    var recallType: Int? = null
    var classifyInfo: List<ClassifyInfo>? = null
    // Starts with all bits set. Branch n clears bit n when key n is present, even if its value is
    // JSON null, so the mask records presence, not non-null values. Bit 0 (serviceId) is never
    // cleared. Example: an object with only serviceId, serviceKey and scope leaves 0xfffffff9,
    // with bits 1 and 2 cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here at once, while a missing serviceId is caught only after the
        // loop. A repeated key is read again and its later value wins.
        0 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
            "serviceId", reader)
        1 -> {
          serviceKey = nullableStringAdapter.fromJson(reader)
          // Each following branch clears the bit equal to its option index, up to bit 17 for
          // classifyInfo.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          scope = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          appId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          serviceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          channel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          bindUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          unbindUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          pState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          brief = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          cardList = nullableListOfCardJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          pstate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          isOnSelf = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          recallType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          classifyInfo = nullableListOfClassifyInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched key and skipValue the whole value after it, nested
          // objects and arrays included, so extra keys never fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffc0001 has bits 1 to 17 cleared, meaning every optional key was present, with bit 0 and
    // bits 18 to 31 still set. Only then is no default needed.
    if (mask0 == 0xfffc0001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServiceJson(
          serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
          serviceKey = serviceKey,
          scope = scope,
          appId = appId,
          serviceName = serviceName,
          icon = icon,
          channel = channel,
          bindUrl = bindUrl,
          unbindUrl = unbindUrl,
          state = state,
          type = type,
          pState = pState,
          brief = brief,
          cardList = cardList,
          pstate = pstate,
          isOnSelf = isOnSelf,
          recallType = recallType,
          classifyInfo = classifyInfo
      )
    }
    // Reflectively invoke the synthetic defaults constructor (using default arguments)
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        ServiceJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then the mask, then null for the marker. Set
    // bits make the defaults constructor use defaults, so in the 0xfffffff9 example only
    // serviceKey and scope keep what was read. The lookup above must list the same types in this
    // order.
    return localConstructor.newInstance(
        serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
        serviceKey,
        scope,
        appId,
        serviceName,
        icon,
        channel,
        bindUrl,
        unbindUrl,
        state,
        type,
        pState,
        brief,
        cardList,
        pstate,
        isOnSelf,
        recallType,
        classifyInfo,
        mask0,
        null
    )
  }

  /**
   * Writes the keys in the options order. Null values still go through the nullable adapters, and
   * the writer's serializeNulls setting decides whether those names appear.
   */
  public override fun toJson(writer: JsonWriter, value: ServiceJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceId")
    stringAdapter.toJson(writer, value.serviceId)
    writer.name("serviceKey")
    nullableStringAdapter.toJson(writer, value.serviceKey)
    writer.name("scope")
    nullableListOfStringAdapter.toJson(writer, value.scope)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value.appId)
    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, value.serviceName)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value.channel)
    writer.name("bindUrl")
    nullableStringAdapter.toJson(writer, value.bindUrl)
    writer.name("unbindUrl")
    nullableStringAdapter.toJson(writer, value.unbindUrl)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("pState")
    nullableStringAdapter.toJson(writer, value.pState)
    writer.name("brief")
    nullableStringAdapter.toJson(writer, value.brief)
    writer.name("cardList")
    nullableListOfCardJsonAdapter.toJson(writer, value.cardList)
    writer.name("pstate")
    nullableStringAdapter.toJson(writer, value.pstate)
    writer.name("isOnSelf")
    nullableStringAdapter.toJson(writer, value.isOnSelf)
    writer.name("recallType")
    nullableIntAdapter.toJson(writer, value.recallType)
    writer.name("classifyInfo")
    nullableListOfClassifyInfoAdapter.toJson(writer, value.classifyInfo)
    writer.endObject()
  }
}
