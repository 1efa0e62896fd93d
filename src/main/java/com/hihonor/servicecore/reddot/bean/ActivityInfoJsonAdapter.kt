package com.hihonor.servicecore.reddot.bean

import java.util.Objects
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class ActivityInfoJsonAdapter(moshi: os4) : ki3<ActivityInfo>() {
  /**
   * The when branch numbers 0 to 5 in fromJson follow this order of names.
   */
  private val options: wi3.a = wi3.a.a("activityType",
      "id", "startTime", "endTime", "location", "activityContent")

  private val stringAdapter: ki3<String> = moshi.c(String::class.java, emptySet(), "activityType")

  private val redDotOperationAdapter: ki3<RedDotOperation> = moshi.c(RedDotOperation::class.java,
      emptySet(), "activityContent")

  override fun toString(): String = "GeneratedJsonAdapter(ActivityInfo)"

  override fun fromJson(reader: wi3): ActivityInfo {
    reader.b()
    var activityType: String? = null
    var id: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var location: String? = null
    var activityContent: RedDotOperation? = null
    // Every field is nullable without a default, so a missing key just stays null and no mask is
    // needed.
    while (reader.p()) {
      when (reader.R(options)) {
        0 -> activityType = stringAdapter.fromJson(reader)
        1 -> id = stringAdapter.fromJson(reader)
        2 -> startTime = stringAdapter.fromJson(reader)
        3 -> endTime = stringAdapter.fromJson(reader)
        4 -> location = stringAdapter.fromJson(reader)
        5 -> activityContent = redDotOperationAdapter.fromJson(reader)
        -1 -> {
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    return ActivityInfo(
      activityType = activityType,
      id = id,
      startTime = startTime,
      endTime = endTime,
      location = location,
      activityContent = activityContent
    )
  }

  override fun toJson(writer: gj3, value_: ActivityInfo?) {
    // A null value_ throws NullPointerException with this message.
    val obj = Objects.requireNonNull<ActivityInfo>(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.b()
    // These key names must match both options and the field annotations.
    writer.s("activityType")
    stringAdapter.toJson(writer, obj.activityType)
    writer.s("id")
    stringAdapter.toJson(writer, obj.id)
    writer.s("startTime")
    stringAdapter.toJson(writer, obj.startTime)
    writer.s("endTime")
    stringAdapter.toJson(writer, obj.endTime)
    writer.s("location")
    stringAdapter.toJson(writer, obj.location)
    writer.s("activityContent")
    redDotOperationAdapter.toJson(writer, obj.activityContent)
    writer.p()
  }
}
