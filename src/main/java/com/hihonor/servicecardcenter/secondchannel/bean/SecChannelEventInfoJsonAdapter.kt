package com.hihonor.servicecardcenter.secondchannel.bean

import java.lang.reflect.Constructor
import java.util.Objects
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

internal class SecChannelEventInfoJsonAdapter(
  moshi: os4
) : ki3<SecChannelEventInfo>() {
  /**
   * The when branches in fromJson depend on this order: eventId 0, eventType 1, isReportNow 2.
   */
  private val options: wi3.a = wi3.a.a("eventId", "eventType",
      "isReportNow")

  private val eventIdAdapter: ki3<String> = moshi.c(String::class.java, emptySet(),
      "eventId")

  private val eventTypeAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(),
      "eventType")

  private val reportNowAdapter: ki3<Boolean> = moshi.c(Boolean::class.javaPrimitiveType,
      emptySet(), "isReportNow")

  /**
   * The lookup is cached; a race only repeats the reflection and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SecChannelEventInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SecChannelEventInfo)"

  override fun toJson(writer: gj3, value_: SecChannelEventInfo?) {
    // A null value throws NullPointerException rather than writing null.
    @Suppress("NAME_SHADOWING") val value_ = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.b()
    writer.s("eventId")
    eventIdAdapter.toJson(writer, value_.eventId)
    writer.s("eventType")
    eventTypeAdapter.toJson(writer, value_.eventType)
    writer.s("isReportNow")
    reportNowAdapter.toJson(writer, value_.isReportNow)
    writer.p()
  }

  override fun fromJson(reader: wi3): SecChannelEventInfo {
    var eventId: String? = null
    var eventType: String? = null
    // This stays false when the key is absent, and the constructor default then replaces it.
    var reportNow: Boolean? = false
    // Each set bit marks a parameter still at its default; isReportNow is bit 2 (value 4).
    var mask0 = -1
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        0 -> eventId = eventIdAdapter.fromJson(reader) ?: throw fv7.o("eventId",
            "eventId", reader)
        // eventType may be null or absent without failing.
        1 -> eventType = eventTypeAdapter.fromJson(reader)
        2 -> {
          reportNow = reportNowAdapter.fromJson(reader) ?: throw fv7.o("isReportNow",
              "isReportNow", reader)
          // clear the default bit of isReportNow once it was read
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    // -1 with bit 2 cleared equals 0xfffffffb (-5), so isReportNow was read and the primary
    // constructor is enough.
    if (mask0 == 0xfffffffb.toInt()) {
      return SecChannelEventInfo(
          eventId = eventId ?: throw fv7.h("eventId", "eventId", reader),
          eventType = eventType,
          isReportNow = reportNow!!
      )
    } else {
      // Otherwise the Kotlin default-argument constructor receives the mask, so isReportNow takes
      // its declared default.
      val localConstructorRef = constructorRef
      val constructorRef =
          localConstructorRef ?: SecChannelEventInfo::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          fv7.c).also { this.constructorRef = it }
      return constructorRef.newInstance(eventId ?: throw fv7.h("eventId", "eventId",
          reader), eventType, reportNow, mask0, null)
    }
  }
}
