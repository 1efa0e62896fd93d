/*
 * Reads and writes RapidFastAppEntity as a JSON object with twelve string fields, one per
 * constructor parameter. Moshi finds this adapter for the entity through the entity's @JsonClass
 * annotation and this class's name. fromJson collects values into nullable locals by matching
 * names against a precomputed options table. It builds the entity only after the object closes, so
 * required fields are checked once all keys have been seen. toJson writes every property in the
 * same order as the options table.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database.model

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RapidFastAppEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RapidFastAppEntity>() {
       /**
        * selectName returns a name's index in this table, and that index must match the when
        * branches in fromJson. Reordering the names without renumbering the branches would put
        * values into the wrong fields.
        */
       private val options: JsonReader.Options =
           JsonReader.Options.of("serviceId",
                   "picIconSmallUrl", "cornerMarkUrl", "serviceName",
                   "categoryId", "brandName", "algoTraceId",
                   "algoId", "brief", "adaptUserType",
                   "pState", "actionlist")

       /**
        * Both adapters come from the same String lookup; the third argument names the field for
        * error messages. Keeping two adapters marks which fields are required and which may be
        * null.
        */
       private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
           "serviceId")

       private val nullableStringAdapter: JsonAdapter<String?> =
           moshi.adapter(String::class.java, emptySet(), "picIconSmallUrl")

       override fun fromJson(reader: JsonReader): RapidFastAppEntity {
           reader.beginObject()
           // Every local starts as null, so a key missing from the input can be detected after the
           // loop. If a key appears twice, the last value wins.
           var serviceId: String? = null
           var picIconSmallUrl: String? = null
           var cornerMarkUrl: String? = null
           var serviceName: String? = null
           var categoryId: String? = null
           var brandName: String? = null
           var algoTraceId: String? = null
           var algoId: String? = null
           var brief: String? = null
           var adaptUserType: String? = null
           var pState: String? = null
           var actionlist: String? = null

           while (reader.hasNext()) {
               when (reader.selectName(options)) {
                   // An explicit JSON null for a required field fails at once with unexpectedNull;
                   // an absent key is caught later by missingProperty.
                   0 -> serviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("serviceId",
                           "serviceId", reader)
                   1 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                   2 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)
                   3 -> serviceName = nullableStringAdapter.fromJson(reader)
                   4 -> categoryId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("categoryId",
                           "categoryId", reader)
                   5 -> brandName = nullableStringAdapter.fromJson(reader)
                   6 -> algoTraceId = nullableStringAdapter.fromJson(reader)
                   7 -> algoId = nullableStringAdapter.fromJson(reader)
                   8 -> brief = nullableStringAdapter.fromJson(reader)
                   9 -> adaptUserType = nullableStringAdapter.fromJson(reader)
                   10 -> pState = nullableStringAdapter.fromJson(reader)
                   11 -> actionlist = nullableStringAdapter.fromJson(reader)
                   -1 -> {
                       // Unknown names give -1. The name and its whole value, including any nested
                       // object or array, are skipped so that parsing continues at the next key.
                       reader.skipName()
                       reader.skipValue()
                   }
               }
           }
           reader.endObject()
           // Example: {"serviceId":"a","categoryId":"b"} yields an entity whose other ten fields
           // are null. Leaving out categoryId makes this step throw.
           return RapidFastAppEntity(
               serviceId =  serviceId ?: throw missingProperty("serviceId", "serviceId", reader),
               picIconSmallUrl = picIconSmallUrl,
               cornerMarkUrl = cornerMarkUrl,
               serviceName = serviceName,
               categoryId =  categoryId ?: throw missingProperty("categoryId", "categoryId", reader),
               brandName = brandName,
               algoTraceId = algoTraceId,
               algoId = algoId,
               brief = brief,
               adaptUserType = adaptUserType,
               pState = pState,
               actionlist = actionlist
           )
       }

       override fun toJson(writer: JsonWriter, value_: RapidFastAppEntity?) {
           // A null value is rejected with a NullPointerException. Callers that need null support
           // must wrap this adapter with nullSafe().
           Objects.requireNonNull(value_,
               "value_ was null! Wrap in .nullSafe() to write nullable values.")
           writer.beginObject()
           writer.name("serviceId")
           // The !! cannot fail after the check above; it only lets Kotlin treat value_ as
           // non-null for the rest of the method.
           stringAdapter.toJson(writer, value_!!.serviceId)
           writer.name("picIconSmallUrl")
           nullableStringAdapter.toJson(writer, value_.picIconSmallUrl)
           writer.name("cornerMarkUrl")
           nullableStringAdapter.toJson(writer, value_.cornerMarkUrl)
           writer.name("serviceName")
           nullableStringAdapter.toJson(writer, value_.serviceName)
           writer.name("categoryId")
           stringAdapter.toJson(writer, value_.categoryId)
           writer.name("brandName")
           nullableStringAdapter.toJson(writer, value_.brandName)
           writer.name("algoTraceId")
           nullableStringAdapter.toJson(writer, value_.algoTraceId)
           writer.name("algoId")
           nullableStringAdapter.toJson(writer, value_.algoId)
           writer.name("brief")
           nullableStringAdapter.toJson(writer, value_.brief)
           writer.name("adaptUserType")
           nullableStringAdapter.toJson(writer, value_.adaptUserType)
           writer.name("pState")
           nullableStringAdapter.toJson(writer, value_.pState)
           writer.name("actionlist")
           nullableStringAdapter.toJson(writer, value_.actionlist)
           writer.endObject()
       }

       override fun toString(): String = "GeneratedJsonAdapter(RapidFastAppEntity)"
   }
