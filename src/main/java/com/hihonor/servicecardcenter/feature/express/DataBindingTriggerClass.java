/*
 * Has no members besides an empty constructor; its only content is the BindingBuildInfo marker.
 */
package com.hihonor.servicecardcenter.feature.express;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}
