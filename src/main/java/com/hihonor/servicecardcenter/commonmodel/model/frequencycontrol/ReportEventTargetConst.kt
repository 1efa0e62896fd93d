/*
 * Shared string constant naming the frequency-control target for report events.
 */
package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

/**
 * event target const
 */
object ReportEventTargetConst {

    const val FREQUENCY_CTRL = "frequencyCtrl"
}
