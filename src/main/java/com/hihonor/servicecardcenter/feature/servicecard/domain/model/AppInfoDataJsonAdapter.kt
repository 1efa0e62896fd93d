package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import java.lang.reflect.Constructor
import unnamed.ek1
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/**
 * Maps AppInfoData to and from the four keys in options; a key absent from the input leaves that
 * property at its Kotlin default.
 */
class AppInfoDataJsonAdapter(moshi: os4) : ki3<AppInfoData>() {
   val options: wi3.a = wi3.a.a("id", "appName", "appIconUrl", "packageName")
   val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java, ek1.a, "id")
   /**
    * Looked up once and then reused. If two threads race here, the lookup only runs twice.
    */
   @Volatile
   var constructorRef: Constructor<AppInfoData>? = null

   override fun toString(): String {
      return "GeneratedJsonAdapter(AppInfoData)"
   }

   override fun fromJson(reader: wi3): AppInfoData {
      reader.b()
      var id: String? = null
      var appName: String? = null
      var appIconUrl: String? = null
      var packageName: String? = null
      // One bit per property, cleared when its key is read: -2 clears bit 0 (id), -3 bit 1, -5 bit
      // 2, -9 bit 3.
      var mask0: Int = -1

      while (reader.p()) {
         when (reader.R(this.options)) {
            -1 -> {
               reader.U()
               reader.V()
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

      reader.k()
      // With all four keys read, -1 with its low four bits cleared is -16. With only id and
      // appName read, mask0 is -4, and the constructor taking the mask uses defaults for the
      // properties whose bits are still set.
      if (mask0 == -16) {
         return AppInfoData(id, appName, appIconUrl, packageName)
      } else {
         var localConstructor: Constructor<AppInfoData>? = this.constructorRef
         if (localConstructor == null) {
            localConstructor = AppInfoData::class.java.getDeclaredConstructor(
                  java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, Integer.TYPE, fv7.c
               )
            this.constructorRef = localConstructor
         }

         return localConstructor.newInstance(id, appName, appIconUrl, packageName, mask0, null) as AppInfoData
      }
   }

   /**
    * A null value throws instead of writing JSON null. All four keys are always written, in the
    * same order as options.
    */
   override fun toJson(writer: gj3, value_: AppInfoData?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      } else {
         writer.b()
         writer.s("id")
         this.nullableStringAdapter.toJson(writer, value_.id)
         writer.s("appName")
         this.nullableStringAdapter.toJson(writer, value_.appName)
         writer.s("appIconUrl")
         this.nullableStringAdapter.toJson(writer, value_.appIconUrl)
         writer.s("packageName")
         this.nullableStringAdapter.toJson(writer, value_.packageName)
         writer.p()
      }
   }
}
