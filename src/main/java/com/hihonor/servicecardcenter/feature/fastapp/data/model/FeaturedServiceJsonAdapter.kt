/*
 * Converts FeaturedService to and from JSON objects with Moshi. fromJson matches each key against
 * the fixed options list, decodes its value with one of four delegate adapters taken from the
 * Moshi instance at construction, and records in a bit mask which defaulted properties (uniform
 * and the three booleans) were present. When all four were present it calls the primary
 * constructor directly. Otherwise it calls, through reflection, the constructor that fills in
 * defaults, and caches that lookup in constructorRef. toJson writes all fifteen keys in options
 * order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull

class FeaturedServiceJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedService>() {
  /**
   * The index of each name here is what selectName returns and what the when branches in fromJson
   * match on. The mask bits also follow these indices, so a name inserted or moved here must be
   * renumbered in both places. Keys not in this list return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adaptUserType", "algoId",
      "algoTraceId", "brandName", "brief", "cornerMarkUrl", "pState", "picIconSmallUrl",
      "serviceId", "serviceName", "skipUrls", "uniform", "isHosData", "isDownLoadService",
      "supportRecall")

  /**
   * One adapter serves all ten string properties; the trailing name only records the property it
   * was first requested for.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "adaptUserType")

  private val nullableListOfSkipUrlAdapter: JsonAdapter<List<SkipUrl>?> =
      moshi.adapter(newParameterizedType(List::class.java, SkipUrl::class.java), emptySet(),
      "skipUrls")

  private val nullableUniformModelAdapter: JsonAdapter<UniformModel?> =
      moshi.adapter(UniformModel::class.java, emptySet(), "uniform")

  /**
   * Adapter for the three non-nullable Boolean properties; fromJson rejects a JSON null from it
   * rather than storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isHosData")

  @Volatile
  private var constructorRef: Constructor<FeaturedService>? = null

  override fun fromJson(reader: JsonReader): FeaturedService {
    var _adaptUserType: String? = null
    var _algoId: String? = null
    var _algoTraceId: String? = null
    var _brandName: String? = null
    var _brief: String? = null
    var _cornerMarkUrl: String? = null
    var _pState: String? = null
    var _picIconSmallUrl: String? = null
    var _serviceId: String? = null
    var _serviceName: String? = null
    var _skipUrls: List<SkipUrl>? = null
    var _uniform: UniformModel? = null
    // false is only a placeholder for the three booleans: when a key is absent its mask bit stays
    // set, and the defaults constructor substitutes the declared default instead.
    var _isHosData = false
    var _isDownLoadService = false
    var _supportRecall = false
    // A cleared bit marks a property with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are not rejected: a later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> _adaptUserType = nullableStringAdapter.fromJson(reader)
        1 -> _algoId = nullableStringAdapter.fromJson(reader)
        2 -> _algoTraceId = nullableStringAdapter.fromJson(reader)
        3 -> _brandName = nullableStringAdapter.fromJson(reader)
        4 -> _brief = nullableStringAdapter.fromJson(reader)
        5 -> _cornerMarkUrl = nullableStringAdapter.fromJson(reader)
        6 -> _pState = nullableStringAdapter.fromJson(reader)
        7 -> _picIconSmallUrl = nullableStringAdapter.fromJson(reader)
        8 -> _serviceId = nullableStringAdapter.fromJson(reader)
        9 -> _serviceName = nullableStringAdapter.fromJson(reader)
        10 -> _skipUrls = nullableListOfSkipUrlAdapter.fromJson(reader)
        11 -> {
          _uniform = nullableUniformModelAdapter.fromJson(reader)
          // Bit 11 matches the index and parameter position of uniform. Clearing it marks the
          // value as supplied, even when the JSON value was null.
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          // An explicit JSON null for a Boolean throws the exception built by unexpectedNull; only
          // a missing key falls back to the default.
          _isHosData = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isHosData",
              "isHosData", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          _isDownLoadService = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isDownLoadService",
              "isDownLoadService", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          _supportRecall = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("supportRecall",
              "supportRecall", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All bits start set, and only 0x800, 0x1000, 0x2000 and 0x4000 can be cleared, so -1 minus
    // 0x7800 (30720) gives -30721. That value is reached only when uniform, isHosData,
    // isDownLoadService and supportRecall were all present. Example: without supportRecall the
    // mask is -1 minus 0x3800, i.e. -14337, so the defaults path is taken.
    if (mask0 == -30721) {
      return FeaturedService(
          adaptUserType = _adaptUserType,
          algoId = _algoId,
          algoTraceId = _algoTraceId,
          brandName = _brandName,
          brief = _brief,
          cornerMarkUrl = _cornerMarkUrl,
          pState = _pState,
          picIconSmallUrl = _picIconSmallUrl,
          serviceId = _serviceId,
          serviceName = _serviceName,
          skipUrls = _skipUrls,
          uniform = _uniform,
          isHosData = _isHosData,
          isDownLoadService = _isDownLoadService,
          supportRecall = _supportRecall
      )
    }
    // Some defaulted properties are missing: use the synthetic constructor that applies defaults.
    val localConstructor: Constructor<FeaturedService> = this.constructorRef
        ?: FeaturedService::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, List::class.java, UniformModel::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments must follow the looked-up signature: the fifteen values, then mask0, whose set
    // bits select defaults, then null for the marker. The booleans are declared as primitive types
    // there, so the parameter types must stay in step with FeaturedService's constructor.
    return localConstructor.newInstance(
        _adaptUserType,
        _algoId,
        _algoTraceId,
        _brandName,
        _brief,
        _cornerMarkUrl,
        _pState,
        _picIconSmallUrl,
        _serviceId,
        _serviceName,
        _skipUrls,
        _uniform,
        _isHosData,
        _isDownLoadService,
        _supportRecall,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: FeaturedService?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is named, null ones included. Whether a null pair reaches the output is
    // decided by the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("adaptUserType")
    nullableStringAdapter.toJson(writer, value.adaptUserType)
    writer.name("algoId")
    nullableStringAdapter.toJson(writer, value.algoId)
    writer.name("algoTraceId")
    nullableStringAdapter.toJson(writer, value.algoTraceId)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value.brandName)
    writer.name("brief")
    nullableStringAdapter.toJson(writer, value.brief)
    writer.name("cornerMarkUrl")
    nullableStringAdapter.toJson(writer, value.cornerMarkUrl)
    writer.name("pState")
    nullableStringAdapter.toJson(writer, value.pState)
    writer.name("picIconSmallUrl")
    nullableStringAdapter.toJson(writer, value.picIconSmallUrl)
    writer.name("serviceId")
    nullableStringAdapter.toJson(writer, value.serviceId)
    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, value.serviceName)
    writer.name("skipUrls")
    nullableListOfSkipUrlAdapter.toJson(writer, value.skipUrls)
    writer.name("uniform")
    nullableUniformModelAdapter.toJson(writer, value.uniform)
    writer.name("isHosData")
    booleanAdapter.toJson(writer, value.isHosData)
    writer.name("isDownLoadService")
    booleanAdapter.toJson(writer, value.isDownLoadService)
    writer.name("supportRecall")
    booleanAdapter.toJson(writer, value.supportRecall)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FeaturedService)"
}
