/*
 * Shows the keyboard for an EditText in an activity, or hides it.
 */
package com.hihonor.servicecardcenter.contract.search

import android.app.Activity
import android.widget.EditText

interface IKeyBoardManager {
    fun openKeyBoard(editText: EditText, context: Activity)
    fun hideKeyBoard(context: Activity)
}
