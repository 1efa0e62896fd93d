/*
 * Declares one call that opens search from a context, with an optional host activity and view, and
 * search info typed as Any.
 */
package com.hihonor.servicecardcenter.contract.search

import android.content.Context
import android.view.View
import android.app.Activity as HostActivity

interface IJumpToSearchManager {
    fun jumpToSearchActivity(context: Context, activity: HostActivity?, searchInfo: Any, searchView: View?)
}
