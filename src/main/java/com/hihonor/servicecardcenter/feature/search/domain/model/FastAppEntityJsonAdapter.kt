/*
 * Reads and writes FastAppEntity as a JSON object with eight keys. fromJson fills local variables
 * and tracks which optional keys appeared in a bitmask. With that mask it chooses between the
 * primary constructor and Kotlin's synthetic defaults constructor, so absent optional properties
 * get their declared defaults. The defaults constructor is found by reflection once and then
 * cached in constructorRef. toJson writes every property in fixed order.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Moshi 为 FastAppEntity 生成的适配器，用于序列化和反序列化。
class FastAppEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FastAppEntity>() {
    /**
     * Each index here doubles as the bit position in mask0: index i corresponds to bit 1 shl i, so
     * cornerMarkUrl at index 2 maps to 0x04.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "picIconSmallUrl",
        "cornerMarkUrl", "serviceName", "categoryId", "brandName", "clickSource", "actionList")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "serviceId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "picIconSmallUrl")

    /**
     * A parameterized List<FastAppActionEntity> adapter, so each element is parsed as
     * FastAppActionEntity.
     */
    private val actionListAdapter: JsonAdapter<List<FastAppActionEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FastAppActionEntity::class.java),
        emptySet(), "actionList")

    @Volatile
    private var constructorRef: Constructor<FastAppEntity>? = null

    override fun fromJson(reader: JsonReader): FastAppEntity {
        var serviceId: String? = null
        var picIconSmallUrl: String? = null
        var cornerMarkUrl: String? = null
        var serviceName: String? = null
        var categoryId: String? = null
        var brandName: String? = null
        var clickSource: String? = null
        var actionList: List<FastAppActionEntity>? = null
        // Starts with every bit set. Each optional key that is read clears its own bit, and the
        // bits still set tell the defaults constructor which parameters should take their default
        // values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys reject explicit JSON null here and never clear a mask bit, because
                // they have no default.
                0 -> serviceId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("serviceId", "serviceId", reader)

                1 -> {
                    picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x02.inv())
                }
                2 -> {
                    cornerMarkUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x04.inv())
                }
                3 -> {
                    serviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x08.inv())
                }
                4 -> categoryId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("categoryId", "categoryId", reader)

                5 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    clickSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
                7 -> {
                    actionList = actionListAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80.inv())
                }
                -1 -> {
                    // Unknown keys are skipped with their values so that parsing can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 所有可选字段都已出现时直接调用主构造函数，否则通过带默认值掩码的构造函数创建
        return if (mask0 == 0xffffff11.toInt()) {
            // 0xffffff11 is every bit except 0x02, 0x04, 0x08, 0x20, 0x40 and 0x80, the six
            // optional fields. If clickSource is missing, for example, 0x40 stays set, the mask
            // differs and the else branch runs.
            FastAppEntity(
                serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader), picIconSmallUrl,
                cornerMarkUrl, serviceName, categoryId ?: throw Util.missingProperty("categoryId", "categoryId",
                reader), brandName, clickSource, actionList
            )
        } else {
            // This is the signature of Kotlin's synthetic defaults constructor: the eight property
            // types, then the Int mask, then the DefaultConstructorMarker.
            val localConstructor = constructorRef ?: FastAppEntity::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Missing required keys throw missingProperty before any constructor runs. The marker
            // argument is passed as null.
            localConstructor.newInstance(serviceId ?: throw Util.missingProperty("serviceId", "serviceId",
                reader), picIconSmallUrl, cornerMarkUrl, serviceName, categoryId ?:
            throw Util.missingProperty("categoryId", "categoryId", reader), brandName, clickSource, actionList, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FastAppEntity?) {
        if (value == null) {
            // A null value fails at once. Callers must wrap the adapter with nullSafe to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        // Required properties use the non-null adapter because they can never be null on a built
        // FastAppEntity.
        stringAdapter.toJson(writer, value.serviceId)
        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value.picIconSmallUrl)
        writer.name("cornerMarkUrl")
        nullableStringAdapter.toJson(writer, value.cornerMarkUrl)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value.brandName)
        writer.name("clickSource")
        nullableStringAdapter.toJson(writer, value.clickSource)
        writer.name("actionList")
        actionListAdapter.toJson(writer, value.actionList)
        writer.endObject()
    }

    /**
     * Produces the label "GeneratedJsonAdapter(FastAppEntity)" for this adapter's printed form.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FastAppEntity").append(')')
    }
}
