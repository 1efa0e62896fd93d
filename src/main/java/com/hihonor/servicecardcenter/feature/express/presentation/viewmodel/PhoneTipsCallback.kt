/*
 * Tracks the phone tips popup. While it is open, the anchor view is disabled and phoneTipsShowing
 * is true. On close, a non-null tel is saved, and autoPopPhoneTips later compares against that
 * saved number.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.view.View
import com.hihonor.servicecore.utils.SPUtils
import unnamed.AppContext
import unnamed.BiCallback

class PhoneTipsCallback(private val v: View, private val model: ExpressListViewModel, private val tel: String?) :
    BiCallback<Boolean?, Boolean> {
    override fun onCallback(result: Boolean?, isClosed: Boolean) {
        v.isEnabled = isClosed
        model.phoneTipsShowing.set(!isClosed)
        if (isClosed) {
            tel?.let { SPUtils.save(AppContext.getAppContext(), "pref_express", "key_phone_tips", it) }
        }
    }

}
