package com.hihonor.express.presentation.viewmodel

/**
 * Set cloud phone activity state
 *
 */
internal class CloudPhoneActivityStateSetter(private val viewModel: MyPhoneViewModel) : () -> Unit {
    override fun invoke() {
        // Sets the activity state to 8 whenever this callback runs. Callers decide when it runs.
        viewModel.activityState.value = 8
    }
}
