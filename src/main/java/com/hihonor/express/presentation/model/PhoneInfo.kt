/*
 * Holds a phone number with its type and flag, and builds a masked copy once at construction that
 * keeps the first three and trailing digits and hides characters four to seven.
 */
package com.hihonor.express.presentation.model


/**
 *Description 手机信息
 */
data class PhoneInfo(
    val phoneNumber: String,
    var phoneType: Int = 0,
    var isHonor: Boolean = false,
) {
    val hidePhone: String

    init {
        hidePhone = hidePhone(phoneNumber)
    }

    /**
     * 处理号码中间4位为*
     *
     * @param phoneNum 手机号码
     */
    private fun hidePhone(phoneNum: String?): String {
        var hidePhone = ""
        val newPhoneNumber = phoneNum.toString().replace(" ", "")
        // Spaces are stripped first; seven or fewer remaining characters give an empty masked
        // string.
        if (newPhoneNumber.length <= 7) {
            return hidePhone
        }
        val sub1 = newPhoneNumber.substring(0, 3)
        // For example, 13812345678 becomes "138 **** 5678".
        val sub2 = newPhoneNumber.substring(7, newPhoneNumber.length)
        hidePhone = "$sub1 **** $sub2"
        return hidePhone
    }
}
