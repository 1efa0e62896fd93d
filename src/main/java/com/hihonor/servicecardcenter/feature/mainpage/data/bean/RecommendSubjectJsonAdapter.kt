package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import java.lang.reflect.Constructor
import unnamed.cu3
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.t86
import unnamed.ut2

class RecommendSubjectJsonAdapter(moshi: cu3) : ht2<RecommendSubject>() {
    /**
     * A name's position here is the index matched in fromJson: 0 is id and 12 is titleFontColor.
     * The two lists must change together.
     */
    private val options: ut2.a = ut2.a.a("id", "subjectCode", "coverPic", "atmosPic", "serviceType", "subjectDetail", "subjectSubTitle", "subjectTag", "subjectTitle", "subjectType", "supportAppRecall", "effectStatus", "titleFontColor")

    /**
     * Only id gets a non-null adapter, because it is the only non-nullable property.
     */
    private val stringAdapter: ht2<String> = moshi.c(String::class.java, h61.a, "id")

    private val nullableStringAdapter: ht2<String?> =
            moshi.c(String::class.java, h61.a, "subjectCode")

    private val nullableIntAdapter: ht2<Int?> =
            moshi.c(Int::class.javaObjectType, h61.a, "serviceType")

    private val nullableSubjectDetailAdapter: ht2<SubjectDetail?> =
            moshi.c(SubjectDetail::class.java, h61.a, "subjectDetail")

    /**
     * Volatile so that a constructor stored by one thread is seen by others. Two threads may both
     * look it up, but they get equivalent constructors, so the repeated write changes nothing.
     */
    @Volatile private var constructorRef: Constructor<RecommendSubject>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RecommendSubject)"

    override fun fromJson(reader: ut2): RecommendSubject {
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
        // Bit 0 stands for id, the only parameter with a default, and a set bit means "use the
        // default". All bits start set, so a missing id leaves bit 0 set.
        var mask0 = -1

        reader.b()
        while (reader.f()) {
            when (reader.I(options)) {
                0 -> {
                    // An explicit null id throws instead of falling back to the "" default. Only a
                    // missing key gets the default.
                    id = stringAdapter.fromJson(reader)
                            ?: throw t86.o("id", "id", reader)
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
                    reader.L()
                    reader.T()
                }
            }
        }
        reader.d()
        // -2 means bit 0 was cleared, so id was present and the plain constructor can be called.
        // If id is absent, mask0 stays -1 and the reflective path runs, where id becomes "".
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
                            Int::class.javaPrimitiveType, t86.c).also {
                        this.constructorRef = it
                    }
            // The arguments must match the parameter types above. They are the thirteen properties
            // in declaration order, then the int mask, then null for the last parameter. Adding or
            // reordering a property in RecommendSubject means updating both lists.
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

    override  fun toJson(writer: eu2, value_: RecommendSubject?) {
        // Every property name is written, including properties holding null. The nullable adapters
        // receive those null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("id")
        stringAdapter.toJson(writer, value_.id)
        writer.g("subjectCode")
        nullableStringAdapter.toJson(writer, value_.subjectCode)
        writer.g("coverPic")
        nullableStringAdapter.toJson(writer, value_.coverPic)
        writer.g("atmosPic")
        nullableStringAdapter.toJson(writer, value_.atmosPic)
        writer.g("serviceType")
        nullableIntAdapter.toJson(writer, value_.serviceType)
        writer.g("subjectDetail")
        nullableSubjectDetailAdapter.toJson(writer, value_.subjectDetail)
        writer.g("subjectSubTitle")
        nullableStringAdapter.toJson(writer, value_.subjectSubTitle)
        writer.g("subjectTag")
        nullableStringAdapter.toJson(writer, value_.subjectTag)
        writer.g("subjectTitle")
        nullableStringAdapter.toJson(writer, value_.subjectTitle)
        writer.g("subjectType")
        nullableIntAdapter.toJson(writer, value_.subjectType)
        writer.g("supportAppRecall")
        nullableIntAdapter.toJson(writer, value_.supportAppRecall)
        writer.g("effectStatus")
        nullableStringAdapter.toJson(writer, value_.effectStatus)
        writer.g("titleFontColor")
        nullableStringAdapter.toJson(writer, value_.titleFontColor)
        writer.e()
    }
}
