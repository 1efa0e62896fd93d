/*
 * Converts BoothDataBean to and from a JSON object with the keys signPage, acountDetailPage and
 * reqInterval. The nested adapters are built once from the given Moshi instance in the
 * constructor. fromJson matches each name against the options table and hands its value to the
 * matching adapter. Unknown keys are skipped, while a null or absent key throws. toJson writes the
 * same three keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
   BoothDataBean 的 Json 适配器
 */
class BoothDataBeanJsonAdapter(

    moshi: Moshi

) : JsonAdapter<BoothDataBean>() {

    /**
     * The order of these names sets the indexes that selectName returns, so 0, 1 and 2 must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("signPage", "acountDetailPage", "reqInterval")

    private val signPageBeanAdapter: JsonAdapter<SignPageBean> =
        moshi.adapter(SignPageBean::class.java, emptySet(), "signPage")

    private val acountDetailPageBeanAdapter: JsonAdapter<AcountDetailPageBean> =
        moshi.adapter(AcountDetailPageBean::class.java, emptySet(), "acountDetailPage")

    /**
     * This is looked up with the primitive long class, because reqInterval is passed to
     * BoothDataBean as a non-null value.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "reqInterval")


     /**
        Json转换成POJO对象
      */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BoothDataBean {
        reader.beginObject()

        var signPageBean: SignPageBean? = null

        var acountDetailPageBean: AcountDetailPageBean? = null

        // All three locals stay null until their key is read, so a null after the loop means the
        // key never appeared.
        var reqInterval: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 means the name is not in options, so both the name and its value are
                    // skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    signPageBean = signPageBeanAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull, not later as a missing
                    // property.
                    if (signPageBean == null) {
                        throw Util.unexpectedNull("signPage", "signPage", reader)
                    }
                }

                1 -> {
                    acountDetailPageBean = acountDetailPageBeanAdapter.fromJson(reader)
                    if (acountDetailPageBean == null) {
                        throw Util.unexpectedNull(
                            "acountDetailPage",
                            "acountDetailPage",
                            reader
                        )
                    }
                }

                2 -> {
                    reqInterval = longAdapter.fromJson(reader)
                    if (reqInterval == null) {
                        throw Util.unexpectedNull("reqInterval", "reqInterval", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"signPage":{},"reqInterval":5} has no acountDetailPage, so missingProperty
        // is thrown for it.
        return BoothDataBean(

            signPage = signPageBean ?: throw Util.missingProperty(
                "signPage",
                "signPage",
                reader
            ),

            acountDetailPage = acountDetailPageBean ?: throw Util.missingProperty(
                "acountDetailPage",
                "acountDetailPage",
                reader
            ),

            reqInterval = reqInterval ?: throw Util.missingProperty(
                "reqInterval",
                "reqInterval",
                reader
            )

        )
    }

     /**
        POJO对象转换成Json
      */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: BoothDataBean?) {
        // Null values are rejected here; the message points to nullSafe() for writing nullable
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signPage")
        signPageBeanAdapter.toJson(writer, value.signPage)

        writer.name("acountDetailPage")
        acountDetailPageBeanAdapter.toJson(writer, value.acountDetailPage)

        writer.name("reqInterval")
        longAdapter.toJson(writer, value.reqInterval)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BoothDataBean)"
    }
}
