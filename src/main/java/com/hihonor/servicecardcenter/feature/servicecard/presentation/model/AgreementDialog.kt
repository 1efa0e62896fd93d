/*
 * Shows a confirm dialog that lists privacy policy entries. It inflates add_card_agreement_dialog,
 * fills its recycler view with a PrivacyPolicyAdapter over the given list in a linear layout, and
 * passes the view to DialogUtils with the statement title and confirm text.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.model

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.PrivacyPolicyData
import com.hihonor.servicecenter.feature_service_card.R
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import unnamed.AppContext
import unnamed.PrivacyPolicyAdapter

fun showAgreementDialog(activity: Activity, privacyPolicyData: List<PrivacyPolicyData>) {
    // With a null parent, the root view's layout params are not applied.
    val view = LayoutInflater.from(AppContext.getGlobalContext())
        .inflate(R.layout.add_card_agreement_dialog, null)
    // The cast throws if the id is missing or the view is not an HwRecyclerView.
    val hwRecyclerView =
        view.findViewById<View?>(R.id.add_agreement_dialog_recyclerview) as HwRecyclerView
    hwRecyclerView.layoutManager = LinearLayoutManager(activity)
    hwRecyclerView.adapter = PrivacyPolicyAdapter(privacyPolicyData, activity)

    DialogUtils.showConfirmDialog(
        activity,
        AppContext.getGlobalContext().resources.getString(R.string.add_card_statement_title),
        view,
        com.hihonor.servicecenter.R.string.preset_permissions_confirm_button,
        null,
        false
    )
}
