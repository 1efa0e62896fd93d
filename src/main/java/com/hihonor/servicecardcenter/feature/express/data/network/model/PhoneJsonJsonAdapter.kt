package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.cu3
import unnamed.d66
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.ut2

class PhoneJsonJsonAdapter(moshi: cu3) : ht2<PhoneJson>() {
  /**
   * Index 0 is phoneNumbers and index 1 is notificationPhoneNo. This order must match the branches
   * below.
   */
  private val options: ut2.a = ut2.a.a("phoneNumbers", "notificationPhoneNo")

  /**
   * The list adapter is built for List<String>, so each element is read as a nullable-free String
   * type.
   */
  private val nullableListOfStringAdapter: ht2<List<String>?> = moshi.c(d66.e(List::class.java,
      String::class.java), h61.a, "phoneNumbers")

  private val nullableStringAdapter: ht2<String?> = moshi.c(String::class.java, h61.a,
      "notificationPhoneNo")


  override fun toString(): String = "GeneratedJsonAdapter(${"PhoneJson"})"


  override fun fromJson(reader: ut2): PhoneJson {
    reader.b()

    // No _set_ flags are needed because a missing key and a null both become a null constructor
    // argument.
    var phoneNumbers0: List<String>? = null
    var notificationPhoneNo0: String? = null
    while (reader.f()) {
      when (reader.I(options)) {
        0 -> phoneNumbers0 = nullableListOfStringAdapter.fromJson(reader)
        1 -> notificationPhoneNo0 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.L()
          reader.T()
        }
      }
    }
    reader.d()

    // Construction waits until the whole object has been read, because PhoneJson takes its values
    // only through its constructor.
    return PhoneJson(
        phoneNumbers0, 
        notificationPhoneNo0
    )
  }


  override fun toJson(writer: eu2, value_: PhoneJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both keys are always written, in fixed order.
    writer.b()
    writer.g("phoneNumbers")
    nullableListOfStringAdapter.toJson(writer, value_.phoneNumbers)
    writer.g("notificationPhoneNo")
    nullableStringAdapter.toJson(writer, value_.notificationPhoneNo)
    writer.e()
  }

}
