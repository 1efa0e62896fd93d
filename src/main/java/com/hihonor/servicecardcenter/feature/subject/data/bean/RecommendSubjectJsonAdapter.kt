/*
 * Reads and writes RecommendSubject as a JSON object of its thirteen properties, each handled by
 * one of four delegate adapters chosen by type. fromJson collects values into locals and records
 * in a bitmask which keys were seen. When every key appeared, it calls the primary constructor
 * directly. Otherwise it calls Kotlin's default-argument constructor, found by reflection on first
 * need and cached in constructorRef, which fills absent properties with their declared defaults.
 * toJson writes all thirteen names in declaration order.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendSubjectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendSubject>() {
    /**
     * Each name's position is both its selectName index and the bit it clears in mask0; for
     * example, "effectStatus" is 11 and clears bit 11 with 0xfffff7ff. Adding or reordering names
     * needs matching changes to the when branches, the masks and the constructor arguments.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id",
            "subjectCode",
            "coverPic",
            "atmosPic",
            "serviceType",
            "subjectDetail",
            "subjectSubTitle",
            "subjectTag",
            "subjectTitle",
            "subjectType",
            "supportAppRecall",
            "effectStatus",
            "titleFontColor")

    /**
     * Used only for id, and fromJson rejects a null result from it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subjectCode")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "serviceType")

    private val nullableSubjectDetailAdapter: JsonAdapter<SubjectDetail?> =
        moshi.adapter(SubjectDetail::class.java, emptySet(), "subjectDetail")

    @Volatile
    private var constructorRef: Constructor<RecommendSubject>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RecommendSubject").append(')') }

    override fun fromJson(reader: JsonReader): RecommendSubject {
        // Starts with every bit set. Each key read clears its own bit, so a set bit among the low
        // thirteen marks a property absent from the JSON.
        var mask0 = -1
        var id: String? = null
        var subjectCode: String? = null
        var coverPic: String? = null
        var atmosPic: String? = null
        var serviceType: Int? = null
        var subjectDetail: SubjectDetail? = null
        var subjectSubTitle: String? = null
        var subjectTag: String? = null
        var subjectTitle: String? = null
        var subjectType: Int? = null
        var supportAppRecall: Int? = null
        var effectStatus: String? = null
        var titleFontColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for id is rejected because id is non-nullable. An
                    // absent id is allowed and later takes the default "" through the mask.
                    if (id == null) {
                        throw Util.missingProperty("id", "id", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    subjectCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    coverPic = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    atmosPic = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    serviceType = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    subjectDetail = this.nullableSubjectDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    subjectSubTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    subjectTag = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    subjectTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    subjectType = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    supportAppRecall = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    effectStatus = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    titleFontColor = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                -1 -> {
                    // An unknown key comes back as -1 without being consumed, so both the name and
                    // its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is the mask once bits 0 to 12 are all cleared, meaning all thirteen keys were
        // read. The plain constructor then applies, and id is known to be non-null.
        if (mask0 == 0xffffe000.toInt()) {
            return RecommendSubject(id as String, subjectCode, coverPic, atmosPic, serviceType, subjectDetail,
                subjectSubTitle, subjectTag, subjectTitle, subjectType, supportAppRecall,
                effectStatus, titleFontColor)
        } else {
            // Some key was missing. The extra Int parameter receives mask0, where a set bit tells
            // Kotlin to use that parameter's default, and the trailing marker parameter is passed
            // null. For example, JSON lacking only titleFontColor leaves mask0 at 0xfffff000 (bit
            // 12 set), so titleFontColor takes its default null and the rest use the values read.
            val localConstructor: Constructor<RecommendSubject> = this.constructorRef ?:
            RecommendSubject::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                SubjectDetail::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(id,
                subjectCode,
                coverPic,
                atmosPic,
                serviceType,
                subjectDetail,
                subjectSubTitle,
                subjectTag,
                subjectTitle,
                subjectType,
                supportAppRecall,
                effectStatus,
                titleFontColor,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RecommendSubject?) {
            // Null values are refused; wrap with nullSafe() to allow them. Every name is written,
            // with nulls passed to the nullable delegates, and key order follows the options
            // table.
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, value.id)
            writer.name("subjectCode")
            this.nullableStringAdapter.toJson(writer, value.subjectCode)
            writer.name("coverPic")
            this.nullableStringAdapter.toJson(writer, value.coverPic)
            writer.name("atmosPic")
            this.nullableStringAdapter.toJson(writer, value.atmosPic)
            writer.name("serviceType")
            this.nullableIntAdapter.toJson(writer, value.serviceType)
            writer.name("subjectDetail")
            this.nullableSubjectDetailAdapter.toJson(writer, value.subjectDetail)
            writer.name("subjectSubTitle")
            this.nullableStringAdapter.toJson(writer, value.subjectSubTitle)
            writer.name("subjectTag")
            this.nullableStringAdapter.toJson(writer, value.subjectTag)
            writer.name("subjectTitle")
            this.nullableStringAdapter.toJson(writer, value.subjectTitle)
            writer.name("subjectType")
            this.nullableIntAdapter.toJson(writer, value.subjectType)
            writer.name("supportAppRecall")
            this.nullableIntAdapter.toJson(writer, value.supportAppRecall)
            writer.name("effectStatus")
            this.nullableStringAdapter.toJson(writer, value.effectStatus)
            writer.name("titleFontColor")
            this.nullableStringAdapter.toJson(writer, value.titleFontColor)
            writer.endObject()
    }
}
