/*
 * Launches the add flow for a service card in a recommended subject, choosing the job type from
 * the card's oneTouchAddType. When it equals 1 it runs AddToLauncherJob; otherwise it runs
 * AddToHiBoardCoroutine3. Both run as coroutines on Dispatchers.Main and take the fragment's
 * viewModel, activity and hibenService, plus a trailing null.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.fragment

import android.app.Activity
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AddToHiBoardCoroutine3
import unnamed.AddToLauncherJob

class OneTouchAddAction(private val fragment: RecommendListFragment) : (ServiceCard, RecommendSubject) -> Unit{
    override fun invoke(serviceCard: ServiceCard, recommendSubject: RecommendSubject) {
        // A null card or a null oneTouchAddType is not equal to 1, so either one leads to the
        // AddToHiBoardCoroutine3 branch.
        val isPreviewOneTouchAdd = serviceCard.card?.oneTouchAddType == 1
        if (isPreviewOneTouchAdd) {
            val viewModel = fragment.viewModel
            // The fragment must be attached here, because a null activity fails the cast to
            // Activity.
            val activity = fragment.activity as Activity
            val serviceInfoManager = fragment.hibenService
            // Each call creates its own CoroutineScope, and nothing here keeps or cancels it.
            CoroutineScope(Dispatchers.Main).launch(
                block = AddToLauncherJob(
                    viewModel,
                    activity,
                    serviceCard,
                    recommendSubject,
                    serviceInfoManager,
                    null
                )
            )
        } else {
            val viewModel = fragment.viewModel
            val activity = fragment.activity as Activity
            val serviceInfoManager = fragment.hibenService
            // The argument order differs from AddToLauncherJob: serviceCard comes before activity.
            CoroutineScope(Dispatchers.Main).launch(
                block = AddToHiBoardCoroutine3(
                    viewModel,
                    serviceCard,
                    activity,
                    recommendSubject,
                    serviceInfoManager,
                    null
                )
            )
        }
    }

}
