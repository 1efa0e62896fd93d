/*
 * Converts AppInfoData to and from JSON with Moshi, reading and writing its four nullable string
 * fields through one shared String adapter. fromJson records in a bitmask which keys appeared,
 * then picks either the plain constructor or a reflective default-argument constructor cached in
 * constructorRef. toJson writes all four names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class AppInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfoData>() {
   /**
    * Key order here fixes the indexes 0 to 3 that selectName returns and that fromJson's branches
    * expect.
    */
   val options: JsonReader.Options = JsonReader.Options.of("id", "appName", "appIconUrl", "packageName")
   val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, NO_ANNOTATIONS, "id")
   /**
    * Cached across calls and threads; two threads may both look it up, and either result works.
    */
   @Volatile
   var constructorRef: Constructor<AppInfoData>? = null

   override fun toString(): String {
      return "GeneratedJsonAdapter(AppInfoData)"
   }

   override fun fromJson(reader: JsonReader): AppInfoData {
      reader.beginObject()
      var id: String? = null
      var appName: String? = null
      var appIconUrl: String? = null
      var packageName: String? = null
      // Starts with all bits set, and each key read clears its bit (id is bit 0, appName bit 1,
      // appIconUrl bit 2, packageName bit 3). A repeated key overwrites the earlier value.
      var mask0: Int = -1

      while (reader.hasNext()) {
         when (reader.selectName(this.options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }

            0 -> {
               id = this.nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and -2
            }

            1 -> {
               appName = this.nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and -3
            }

            2 -> {
               appIconUrl = this.nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and -5
            }

            3 -> {
               packageName = this.nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and -9
            }
            else -> {}
         }
      }

      reader.endObject()
      // -16 means all four low bits were cleared, so every key appeared. For example, only id and
      // appName give -4, which leaves bits 2 and 3 set and sends control to the branch below.
      if (mask0 == -16) {
         return AppInfoData(id, appName, appIconUrl, packageName)
      } else {
         var localConstructor: Constructor<AppInfoData>? = this.constructorRef
         if (localConstructor == null) {
            localConstructor = AppInfoData::class.java.getDeclaredConstructor(
                  java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
               )
            this.constructorRef = localConstructor
         }

         // Set bits in mask0 make Kotlin use the declared default for those parameters, and the
         // trailing null fills the marker parameter.
         return localConstructor.newInstance(id, appName, appIconUrl, packageName, mask0, null) as AppInfoData
      }
   }

   override fun toJson(writer: JsonWriter, value_: AppInfoData?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      } else {
         // Null fields are still handed to the writer, which by Moshi's default drops them unless
         // serializeNulls is on.
         writer.beginObject()
         writer.name("id")
         this.nullableStringAdapter.toJson(writer, value_.id)
         writer.name("appName")
         this.nullableStringAdapter.toJson(writer, value_.appName)
         writer.name("appIconUrl")
         this.nullableStringAdapter.toJson(writer, value_.appIconUrl)
         writer.name("packageName")
         this.nullableStringAdapter.toJson(writer, value_.packageName)
         writer.endObject()
      }
   }
}
