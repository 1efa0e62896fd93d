package com.hihonor.hosmananger.cardevent.domain.rule

import android.content.Context
import com.hihonor.hosmananger.aidl.base.BaseInitializer
import com.hihonor.servicecore.utils.LogUtils
import unnamed.RuleGetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 负责初始化一些关键内容，这里是更新卡片规则
 *
 */
class RuleInitializer : BaseInitializer {
    /**
     * Created on first use inside the launched block, not when the initializer is constructed.
     */
    private val mRuleGetter: RuleGetter by lazy { RuleGetter() }
    override fun onCreate(context: Context) {
        LogUtils.d("hos_manager_RuleInitializer updateRuleInfo")
        CoroutineScope(Dispatchers.IO).launch {
            mRuleGetter.updateRuleInfo()
        }
    }
}
