package com.hihonor.express.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.hihonor.uikit.hwtextview.widget.HwTextView

class UnbindPhoneViewModel : ViewModel() {
    var phoneNumber = "12345678901"
    fun init(phone: String, textView: HwTextView) {
        phoneNumber = phone
        textView.text = hidePhone(phone)
    }

    /**
     * method to hide a part of the given phone number
     *
     * @param phone phone number to be hidden
     */
    fun hidePhone(phone: String): String {
        var unbindPhone = ""
        val temPhone = phone.replace(" ", "")
        // Numbers of seven characters or fewer, after removing spaces, give an empty string.
        if (temPhone.length > 7) {
            val front = temPhone.substring(0, 3)
            val behind = temPhone.substring(7, temPhone.length)
            // For example, "138 1234 5678" becomes "138 **** 5678": the first three digits, then
            // everything from index 7 on.
            unbindPhone = "$front **** $behind"
        }
        return unbindPhone
    }
}
