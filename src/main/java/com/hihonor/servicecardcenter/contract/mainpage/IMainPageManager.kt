/*
 * Maps a string and an optional background view to a nullable Fragment.
 */
package com.hihonor.servicecardcenter.contract.mainpage

import android.view.ViewGroup
import androidx.fragment.app.Fragment

interface IMainPageManager {
    fun getFragment(frag: String, backgroundView: ViewGroup?): Fragment?
}
