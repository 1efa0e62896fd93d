/*
 * Converts between JSON objects and CategoryBeanObj with Moshi. fromJson matches each key by its
 * position in options and reads its value through a per-type adapter taken from the Moshi instance
 * at construction. For each key read, it also clears that key's bit in a mask. If the mask shows
 * every masked key was present, it calls the constructor directly; otherwise it passes the mask to
 * a reflectively found defaults constructor cached in constructorRef. toJson rejects null and
 * writes all eight properties.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Link
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class CategoryBeanObjJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryBeanObj>() {
    /**
     * Each name's position is the index selectName returns, and it matches fromJson's when
     * branches and mask bits: idx is 0 and bit 1, transMap is 7 and bit 128.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idx", "categoryCode",
        "categoryName", "resourceType", "layoutInfo", "expInfo", "linkList", "transMap")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "idx")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryCode")

    private val nullableCategoryLayoutInfoBeanAdapter: JsonAdapter<CategoryLayoutInfoBean?> =
        moshi.adapter(CategoryLayoutInfoBean::class.java, emptySet(), "layoutInfo")

    private val nullableExpInfoBeanAdapter: JsonAdapter<ExpInfoBean?> =
        moshi.adapter(ExpInfoBean::class.java, emptySet(), "expInfo")

    private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(), "linkList")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "transMap")

    @Volatile
    private var constructorRef: Constructor<CategoryBeanObj>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CategoryBeanObj)"

    override fun fromJson(reader: JsonReader): CategoryBeanObj {
        var idx: Int? = 0
        var categoryCode: String? = null
        var categoryName: String? = null
        var resourceType: String? = null
        var layoutInfo: CategoryLayoutInfoBean? = null
        var expInfo: ExpInfoBean? = null
        var linkList: List<Link>? = null
        var transMap: Map<String, String>? = null
        // All bits start set, and a set bit means the key was absent and the property should take
        // its default; each key read clears its own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    idx = this.intAdapter.fromJson(reader)
                    // An explicit JSON null for idx fails here via Util.missingProperty instead of
                    // using a default; an absent idx key leaves the initial 0 with bit 1 still
                    // set.
                    if (idx == null) {
                        throw Util.missingProperty("idx", "idx", reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    categoryCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    categoryName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    resourceType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    layoutInfo = this.nullableCategoryLayoutInfoBeanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    expInfo = this.nullableExpInfoBeanAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                // No bit is cleared here, so bit 64 stays set whatever the input, and the check
                // below expects it set.
                6 -> linkList = this.nullableListOfLinkAdapter.fromJson(reader)
                7 -> {
                    transMap = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // -192 is the inverse of 191 = 1+2+4+8+16+32+128, so it matches only when every key but
        // linkList was read; a repeated key clears the same bit, and the last value wins.
        if (mask == -192) {
            return CategoryBeanObj(idx as Int, categoryCode, categoryName, resourceType, layoutInfo,
            expInfo, linkList, transMap)
        }

        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // Parameters are the eight property types, then the Int mask and Moshi's marker type;
            // getDeclaredConstructor throws if CategoryBeanObj declares no such constructor.
            localConstructorRef = CategoryBeanObj::class.java.getDeclaredConstructor(Integer.TYPE,
            String::class.java, String::class.java, String::class.java,
            CategoryLayoutInfoBean::class.java, ExpInfoBean::class.java,
            List::class.java, Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }

        // Example: JSON with only idx and categoryCode gives mask = -1 & ~1 & ~2 = -4, so
        // properties whose bits remain set take CategoryBeanObj's defaults; the trailing null
        // fills the marker parameter.
        return localConstructorRef.newInstance(idx, categoryCode, categoryName, resourceType,
        layoutInfo, expInfo, linkList, transMap, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CategoryBeanObj?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in options order with null properties included; whether a null is actually
        // emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("idx")
        this.intAdapter.toJson(writer, value.idx)
        writer.name("categoryCode")
        this.nullableStringAdapter.toJson(writer, value.categoryCode)
        writer.name("categoryName")
        this.nullableStringAdapter.toJson(writer, value.categoryName)
        writer.name("resourceType")
        this.nullableStringAdapter.toJson(writer, value.resourceType)
        writer.name("layoutInfo")
        this.nullableCategoryLayoutInfoBeanAdapter.toJson(writer, value.layoutInfo)
        writer.name("expInfo")
        this.nullableExpInfoBeanAdapter.toJson(writer, value.expInfo)
        writer.name("linkList")
        this.nullableListOfLinkAdapter.toJson(writer, value.linkList)
        writer.name("transMap")
        this.nullableMapOfStringStringAdapter.toJson(writer, value.transMap)
        writer.endObject()
    }
}
