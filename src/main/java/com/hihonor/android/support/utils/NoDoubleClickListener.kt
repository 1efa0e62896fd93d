/*
 * Click listener that forwards a click to onNoDoubleClick only when NoDoubleClickUtil does not
 * count it as a repeat for the view's id.
 */
package com.hihonor.android.support.utils

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
abstract class NoDoubleClickListener : View.OnClickListener {

    abstract fun onNoDoubleClick(v: View?)

    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        if (!NoDoubleClickUtil.isDoubleClick(v)) {
            onNoDoubleClick(v)
        }
        // Runs whether or not the click was forwarded, closing the enter call.
        NBSActionInstrumentation.onClickEventExit()
    }

}
