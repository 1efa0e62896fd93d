package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

public class UserRecentGameEntityJsonAdapter(moshi: os4) :
        ki3<UserRecentGameEntity>() {

  private val options: wi3.a = wi3.a.a( "serviceId",
      "baseInfo", "linkInfo", "iconInfo", "recallInfo", "businessInfo", "monitorInfo",
      "launchInfo", "tempInfo", "appInfo", "sourceType", "clickTime", "extras")

  /**
   * One String adapter serves both required fields; the nullable adapter serves the rest.
   */
  private val stringAdapter: ki3<String> = moshi.c(String::class.java, emptySet(),
      "serviceId")

  private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java,
      emptySet(), "baseInfo")

  private val longAdapter: ki3<Long> = moshi.c(Long::class.javaPrimitiveType, emptySet(),
      "clickTime")

  @Volatile
  private var constructorRef: Constructor<UserRecentGameEntity>? = null

  public override fun fromJson(reader: wi3): UserRecentGameEntity {
    // This 0L placeholder is ignored while bit 11 stays set, because the synthetic constructor
    // substitutes its own default.
    var clickTime: Long? = 0L
    reader.b()

    // Bit 11 is cleared once clickTime has been read; otherwise the default value is used.
    var mask0 = -1
    var serviceId: String? = null
    var baseInfo: String? = null
    var linkInfo: String? = null
    var iconInfo: String? = null
    var recallInfo: String? = null
    var businessInfo: String? = null
    var monitorInfo: String? = null
    var launchInfo: String? = null
    var tempInfo: String? = null
    var appInfo: String? = null
    var sourceType: String? = null
    var extras: String? = null
    while (reader.p()) {
      // Branch numbers are indexes into options and must follow its order.
      when (reader.R(options)) {
        // An explicit null throws here, and the same holds for sourceType. A missing key throws
        // only after the object is closed.
        0 -> serviceId = stringAdapter.fromJson(reader)
            ?: throw fv7.o("serviceId",
             "serviceId", reader)
        1 -> baseInfo = nullableStringAdapter.fromJson(reader)
        2 -> linkInfo = nullableStringAdapter.fromJson(reader)
        3 -> iconInfo = nullableStringAdapter.fromJson(reader)
        4 -> recallInfo = nullableStringAdapter.fromJson(reader)
        5 -> businessInfo = nullableStringAdapter.fromJson(reader)
        6 -> monitorInfo = nullableStringAdapter.fromJson(reader)
        7 -> launchInfo = nullableStringAdapter.fromJson(reader)
        8 -> tempInfo = nullableStringAdapter.fromJson(reader)
        9 -> appInfo = nullableStringAdapter.fromJson(reader)
        10 -> sourceType = stringAdapter.fromJson(reader)
            ?: throw fv7.o("sourceType",
             "sourceType", reader)
        11 -> {
          clickTime = longAdapter.fromJson(reader)
              ?: throw fv7.o("clickTime",
               "clickTime", reader)
          // 0x800 is 1 shl 11, the position of clickTime among the constructor parameters. Adding
          // or reordering fields before it must move this bit.
          mask0 = mask0 and 0x800.inv()
        }
        12 -> extras = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    // mask0 is either -1 or only bit 11 cleared. When clickTime was present, the plain constructor
    // is used; otherwise defaults come from the synthetic constructor.
    if (mask0 == 0x800.inv()) {
      return UserRecentGameEntity(
          serviceId = serviceId ?: throw fv7.h("serviceId", "serviceId", reader),
          baseInfo = baseInfo,
          linkInfo = linkInfo,
          iconInfo = iconInfo,
          recallInfo = recallInfo,
          businessInfo = businessInfo,
          monitorInfo = monitorInfo,
          launchInfo = launchInfo,
          tempInfo = tempInfo,
          appInfo = appInfo,
          sourceType = sourceType ?: throw fv7.h("sourceType", "sourceType", reader),
          clickTime = clickTime,
          extras = extras
      )
    } else {
      // The synthetic default constructor fills in clickTime when it was absent.
      val localConstructor: Constructor<UserRecentGameEntity> = this.constructorRef
          ?: UserRecentGameEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, fv7.c).also {
          // The constructor is cached after the first lookup. Concurrent first calls may each
          // reflect, and either result is equivalent.
          this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker, as the
      // synthetic constructor expects.
      return localConstructor.newInstance(
          serviceId ?: throw fv7.h("serviceId", "serviceId", reader),
          baseInfo,
          linkInfo,
          iconInfo,
          recallInfo,
          businessInfo,
          monitorInfo,
          launchInfo,
          tempInfo,
          appInfo,
          sourceType ?: throw fv7.h("sourceType", "sourceType", reader),
          clickTime,
          extras,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: gj3, value: UserRecentGameEntity?) {
    // A null entity throws rather than being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order, matching the order of options.
    writer.b()
    writer.s("serviceId")
    stringAdapter.toJson(writer, value.serviceId)
    writer.s("baseInfo")
    nullableStringAdapter.toJson(writer, value.baseInfo)
    writer.s("linkInfo")
    nullableStringAdapter.toJson(writer, value.linkInfo)
    writer.s("iconInfo")
    nullableStringAdapter.toJson(writer, value.iconInfo)
    writer.s("recallInfo")
    nullableStringAdapter.toJson(writer, value.recallInfo)
    writer.s("businessInfo")
    nullableStringAdapter.toJson(writer, value.businessInfo)
    writer.s("monitorInfo")
    nullableStringAdapter.toJson(writer, value.monitorInfo)
    writer.s("launchInfo")
    nullableStringAdapter.toJson(writer, value.launchInfo)
    writer.s("tempInfo")
    nullableStringAdapter.toJson(writer, value.tempInfo)
    writer.s("appInfo")
    nullableStringAdapter.toJson(writer, value.appInfo)
    writer.s("sourceType")
    stringAdapter.toJson(writer, value.sourceType)
    writer.s("clickTime")
    longAdapter.toJson(writer, value.clickTime)
    writer.s("extras")
    nullableStringAdapter.toJson(writer, value.extras)
    writer.p()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserRecentGameEntity").append(')') }
}
