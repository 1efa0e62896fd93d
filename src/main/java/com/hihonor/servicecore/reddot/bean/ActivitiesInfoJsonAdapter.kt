package com.hihonor.servicecore.reddot.bean

import java.lang.reflect.Constructor
import java.util.Objects
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

class ActivitiesInfoJsonAdapter(
  moshi: os4
) : ki3<ActivitiesInfo>() {
  /**
   * The when branch numbers in fromJson follow the order of names given here.
   */
  private val options: wi3.a = wi3.a.a("activityInfos")

  private val listAdapter: ki3<MutableList<ActivityInfo>?> =
      moshi.c(pr7.e(MutableList::class.java,
      ActivityInfo::class.java), emptySet(), "activityInfos")

  /**
   * Cached across threads; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ActivitiesInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ActivitiesInfo)"

  override fun fromJson(reader: wi3): ActivitiesInfo {
    reader.b()
    // Every bit set means every default is still in use. Bit 0 stands for activityInfos.
    var mask0 = -1
    var activityInfos: MutableList<ActivityInfo>? = null
    while (reader.p()) {
      when (reader.R(options)) {
        0 -> {
          activityInfos = listAdapter.fromJson(reader)
          // 标记activityInfos已赋值，不使用默认值
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    // -2 means the key was read, so the primary constructor is enough, even when the value read
    // was null.
    return if (mask0 == -2) {
       ActivitiesInfo(
        activityInfos = activityInfos
      )
    } else {
      // The key was absent. This constructor takes the mask, and because bit 0 is still set, the
      // declared default is applied.
      val localConstructor: Constructor<ActivitiesInfo> = this.constructorRef ?: ActivitiesInfo::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, fv7.c).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        activityInfos,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: gj3, value_: ActivitiesInfo?) {
    // A null value_ throws NullPointerException with this message.
    val obj = Objects.requireNonNull<ActivitiesInfo>(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.b()
    // The key must match the name in options so the output reads back.
    writer.s("activityInfos")
    listAdapter.toJson(writer, obj.activityInfos)
    writer.p()
  }
}
