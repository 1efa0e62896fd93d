/*
 * Converts RankService to and from JSON with Moshi by matching each key by hand. Reading walks the
 * object once and sends each key through a fixed name table to a local variable, then builds the
 * instance from those locals. Writing emits every property in the same key order. Two delegate
 * adapters, taken from the Moshi instance once at construction, handle the string fields and the
 * nested card.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RankServiceJsonAdapter
        constructor(
            moshi: Moshi,
        ) : JsonAdapter<RankService>() {
        // selectName returns a key's position in this list, so the order here must match the
        // numbered branches in fromJson; inserting a key shifts the index of every key after it.
        private val options: JsonReaderOptions = JsonReaderOptions.of("adaptUserType","brief","card","cornerMarkUrl","needLogin","picIconSmallUrl","recallType","serviceId","serviceKey","serviceName","sourceId","algoID","algoTraceID","weight")

        // One adapter instance reads and writes all thirteen string properties, so any change to
        // string handling applies to each of them.
        private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adaptUserType")
        private val nullableRankCardAdapter: JsonAdapter<RankCard?> = moshi.adapter(RankCard::class.java, emptySet(), "card")

        override fun fromJson(reader: JsonReader): RankService {
            // Every local starts as null, so a key absent from the input leaves its property null;
            // no key is required, so a missing key never throws here.
            var adaptUserType: String? = null
            var brief: String? = null
            var card: RankCard? = null
            var cornerMarkUrl: String? = null
            var needLogin: String? = null
            var picIconSmallUrl: String? = null
            var recallType: String? = null
            var serviceId: String? = null
            var serviceKey: String? = null
            var serviceName: String? = null
            var sourceId: String? = null
            var algoID: String? = null
            var algoTraceID: String? = null
            var weight: String? = null
            reader.beginObject()
            // If a key appears twice, the later value overwrites the earlier one.
            while (reader.hasNext()) {
                // Example: for {"weight":"5","x":1}, "weight" selects index 13 and is read into
                // weight, while "x" matches nothing and returns -1.
                when (reader.selectName(options)) {
                    0 -> adaptUserType = nullableStringAdapter.fromJson(reader)
                    1 -> brief = nullableStringAdapter.fromJson(reader)
                    2 -> card = nullableRankCardAdapter.fromJson(reader)
                    3 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)
                    4 -> needLogin = nullableStringAdapter.fromJson(reader)
                    5 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                    6 -> recallType = nullableStringAdapter.fromJson(reader)
                    7 -> serviceId = nullableStringAdapter.fromJson(reader)
                    8 -> serviceKey = nullableStringAdapter.fromJson(reader)
                    9 -> serviceName = nullableStringAdapter.fromJson(reader)
                    10 -> sourceId = nullableStringAdapter.fromJson(reader)
                    11 -> algoID = nullableStringAdapter.fromJson(reader)
                    12 -> algoTraceID = nullableStringAdapter.fromJson(reader)
                    13 -> weight = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        // selectName does not consume an unmatched name, so both the name and its
                        // whole value, nested objects included, must be skipped before the next
                        // hasNext check.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return RankService(
                adaptUserType = adaptUserType,
                brief = brief,
                card = card,
                cornerMarkUrl = cornerMarkUrl,
                needLogin = needLogin,
                picIconSmallUrl = picIconSmallUrl,
                recallType = recallType,
                serviceId = serviceId,
                serviceKey = serviceKey,
                serviceName = serviceName,
                sourceId = sourceId,
                algoID = algoID,
                algoTraceID = algoTraceID,
                weight = weight,
            )
        }

        override fun toJson(writer: JsonWriter, value_: RankService?) {
                    if (value_ == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                    }
            // All fourteen keys are written in the same order as the options table; whether null
            // properties appear as JSON null depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("adaptUserType")
            nullableStringAdapter.toJson(writer, value_.adaptUserType)
            writer.name("brief")
            nullableStringAdapter.toJson(writer, value_.brief)
            writer.name("card")
            nullableRankCardAdapter.toJson(writer, value_.card)
            writer.name("cornerMarkUrl")
            nullableStringAdapter.toJson(writer, value_.cornerMarkUrl)
            writer.name("needLogin")
            nullableStringAdapter.toJson(writer, value_.needLogin)
            writer.name("picIconSmallUrl")
            nullableStringAdapter.toJson(writer, value_.picIconSmallUrl)
            writer.name("recallType")
            nullableStringAdapter.toJson(writer, value_.recallType)
            writer.name("serviceId")
            nullableStringAdapter.toJson(writer, value_.serviceId)
            writer.name("serviceKey")
            nullableStringAdapter.toJson(writer, value_.serviceKey)
            writer.name("serviceName")
            nullableStringAdapter.toJson(writer, value_.serviceName)
            writer.name("sourceId")
            nullableStringAdapter.toJson(writer, value_.sourceId)
            writer.name("algoID")
            nullableStringAdapter.toJson(writer, value_.algoID)
            writer.name("algoTraceID")
            nullableStringAdapter.toJson(writer, value_.algoTraceID)
            writer.name("weight")
            nullableStringAdapter.toJson(writer, value_.weight)
            writer.endObject()
        }

        override fun toString(): kotlin.String = "GeneratedJsonAdapter(" + "RankService" + ")"
        }
