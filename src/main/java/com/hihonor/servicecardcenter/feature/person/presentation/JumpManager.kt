/*
 * Opens the person module's About and account-binding screens from the application context,
 * tagging each launch with the personal_center source and ID S10.
 */
package com.hihonor.servicecardcenter.feature.person.presentation

import android.content.Intent

import com.hihonor.servicecardcenter.contract.person.IJumpManager
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AboutActivity
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindActivity

import unnamed.AppContext

/**
 * 个人中心页面跳转管理类
 *
 */
class JumpManager : IJumpManager {
    override fun jumpToAbout() {
        AppContext.getContext().apply {
            val intent = Intent(this, AboutActivity::class.java).apply {
                // These source values equal the tpName and tpID in PersonalTrackParams.
                putExtra("from_tag", "personal_center")
                putExtra("from_id", "S10")
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                // non-activity context, and throws without it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
    }

    /**
     * Same launch as jumpToAbout but aimed at AccountBindActivity; the order of flag and extras
     * has no effect.
     */
    override fun jumpToBind() {
        AppContext.getContext().apply {
            val intent = Intent(this, AccountBindActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("from_tag", "personal_center")
                putExtra("from_id", "S10")
            }
            startActivity(intent)
        }
    }
}
