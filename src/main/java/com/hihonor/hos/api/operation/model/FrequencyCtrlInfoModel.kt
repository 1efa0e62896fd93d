package com.hihonor.hos.api.operation.model

import unnamed.JsonClass
import unnamed.JsonField

/**
 * Both values are kept as raw strings. They are null when absent.
 */
@JsonClass(generateAdapter = true)
class FrequencyCtrlInfoModel {
    /**
     * 投放频控开关
     */
    @JsonField(name = "frequencyCtrlFlag")
    var frequencyCtrlFlag: String? = null

    /**
     * 投放频控id
     */
    @JsonField(name = "frequencyCtrlId")
    var frequencyCtrlId: String? = null
}
