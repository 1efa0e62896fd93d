/*
 * Reads and writes RecommendSubject as a JSON object through Moshi. fromJson collects each known
 * field into a local and skips unknown names. It then builds the object through the normal
 * constructor or, when id was absent, through Kotlin's synthetic defaults constructor, which it
 * finds by reflection and caches in constructorRef. mask0 carries from the read loop to that
 * constructor call which defaulted parameters were left unset. toJson writes all thirteen names in
 * a fixed order, and fields of the same type share one adapter.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader

class RecommendSubjectJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendSubject>() {
    /**
     * Position in this list is the index matched in fromJson's when, running from 0 for id to 12
     * for titleFontColor.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "subjectCode", "coverPic", "atmosPic", "serviceType", "subjectDetail", "subjectSubTitle", "subjectTag", "subjectTitle", "subjectType", "supportAppRecall", "effectStatus", "titleFontColor")

    /**
     * This non-null adapter is used only for id, the one non-nullable property; the nullable
     * string adapter serves the other eight string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subjectCode")

    /**
     * Uses the boxed Integer type so that a JSON null stays null for serviceType, subjectType and
     * supportAppRecall.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "serviceType")

    private val nullableSubjectDetailAdapter: JsonAdapter<SubjectDetail?> =
            moshi.adapter(SubjectDetail::class.java, emptySet(), "subjectDetail")

    @Volatile private var constructorRef: Constructor<RecommendSubject>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RecommendSubject)"

    override fun fromJson(reader: JsonReader): RecommendSubject {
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
        // Each set bit marks a parameter whose default should be applied, and only bit 0 (id) is
        // ever cleared. For example, reading id turns -1 into -1 and -2 = -2, while an object with
        // no id leaves the mask at -1.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier, and nullable fields missing from
            // the JSON stay null.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id is an error rather than a fallback to the
                    // default; only an absent id gets the default.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    // id was read, so its default is not used
                    mask0 = mask0 and -2
                }
                1 -> {
                    subjectCode = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    coverPic = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    atmosPic = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    serviceType = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    subjectDetail = nullableSubjectDetailAdapter.fromJson(reader)
                }
                6 -> {
                    subjectSubTitle = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    subjectTag = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    subjectTitle = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    subjectType = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    supportAppRecall = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    effectStatus = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    titleFontColor = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means bit 0 was cleared, so every defaulted parameter has a value and the
        // ordinary constructor can be called without reflection.
        if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constuctor directly
            return RecommendSubject(
                    id = id as String,
                    subjectCode = subjectCode,
                    coverPic = coverPic,
                    atmosPic = atmosPic,
                    serviceType = serviceType,
                    subjectDetail = subjectDetail,
                    subjectSubTitle = subjectSubTitle,
                    subjectTag = subjectTag,
                    subjectTitle = subjectTitle,
                    subjectType = subjectType,
                    supportAppRecall = supportAppRecall,
                    effectStatus = effectStatus,
                    titleFontColor = titleFontColor)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RecommendSubject> =
                    this.constructorRef ?: RecommendSubject::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaObjectType,
                            SubjectDetail::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The parameter types mirror the thirteen properties in order, followed by
                        // the primitive int mask and the marker type. Changing the data class's
                        // properties requires matching changes here, or the lookup fails.
                        this.constructorRef = it
                    }
            // When mask0 is -1, the constructor replaces the null id with its declared default;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    id,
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
                    null
            )
        }
    }

    override  fun toJson(writer: JsonWriter, value_: RecommendSubject?) {
        if (value_ == null) {
            // Writing a null RecommendSubject directly is refused; the nullSafe() wrapper is the
            // route for nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Every name is written, even for null fields; whether a null field appears in the output
        // depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value_.id)
        writer.name("subjectCode")
        nullableStringAdapter.toJson(writer, value_.subjectCode)
        writer.name("coverPic")
        nullableStringAdapter.toJson(writer, value_.coverPic)
        writer.name("atmosPic")
        nullableStringAdapter.toJson(writer, value_.atmosPic)
        writer.name("serviceType")
        nullableIntAdapter.toJson(writer, value_.serviceType)
        writer.name("subjectDetail")
        nullableSubjectDetailAdapter.toJson(writer, value_.subjectDetail)
        writer.name("subjectSubTitle")
        nullableStringAdapter.toJson(writer, value_.subjectSubTitle)
        writer.name("subjectTag")
        nullableStringAdapter.toJson(writer, value_.subjectTag)
        writer.name("subjectTitle")
        nullableStringAdapter.toJson(writer, value_.subjectTitle)
        writer.name("subjectType")
        nullableIntAdapter.toJson(writer, value_.subjectType)
        writer.name("supportAppRecall")
        nullableIntAdapter.toJson(writer, value_.supportAppRecall)
        writer.name("effectStatus")
        nullableStringAdapter.toJson(writer, value_.effectStatus)
        writer.name("titleFontColor")
        nullableStringAdapter.toJson(writer, value_.titleFontColor)
        writer.endObject()
    }
}
