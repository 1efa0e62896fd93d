/*
 * Stores a newly reported cloud phone number only when it differs from the held one, then passes
 * AndroidUtil.launch a CloudPhoneActivityStateSetter, which sets activityState to 8.
 */
package com.hihonor.express.presentation.viewmodel

import com.hihonor.express.utils.AndroidUtil

/**
 * Listen for cloud phone number change
 *
 */
internal class CloudPhoneNumberListener(private val viewModel: MyPhoneViewModel) :
    (String) -> Unit {
    override fun invoke(phoneNum: String) {
        if (viewModel.honorPhone != phoneNum) {
            viewModel.honorPhone = phoneNum
            AndroidUtil.launch(CloudPhoneActivityStateSetter(viewModel))
        }
    }
}
