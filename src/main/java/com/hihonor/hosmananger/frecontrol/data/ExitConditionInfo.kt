/*
 * Holds a rule's nullable exit settings as a calendar day and an effective time period.
 */
package com.hihonor.hosmananger.frecontrol.data

data class ExitConditionInfo(
    val calendarDay: String?,
    val effectiveTimePeriod: String?,
)
