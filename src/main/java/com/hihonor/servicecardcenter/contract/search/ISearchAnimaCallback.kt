/*
 * Holds a nullable host activity and a back-image visibility flag through paired getters and
 * setters.
 */
package com.hihonor.servicecardcenter.contract.search

import androidx.appcompat.app.AppCompatActivity as HostActivity

interface ISearchAnimaCallback {
    fun getActivity(): HostActivity?
    fun setActivity(activity: HostActivity?)
    fun getBackImgVisible(): Boolean
    fun setBackImgVisible(visible: Boolean)
}
