package com.hihonor.hosmananger.cardevent.domain.rule

import android.content.Context
import com.hihonor.hosmananger.aidl.base.BaseInitializer
import com.hihonor.servicecore.utils.LogUtils
import unnamed.RuleGetter
import unnamed.k68
import unnamed.mz0
import unnamed.st

/**
 * 负责初始化一些关键内容，这里是更新卡片规则
 *
 */
class RuleInitializer : BaseInitializer {
    /**
     * Created on first use inside the st.o block, not when the initializer is constructed.
     */
    private val mRuleGetter: RuleGetter by lazy { RuleGetter() }
    override fun onCreate(context: Context) {
        LogUtils.d("hos_manager_RuleInitializer updateRuleInfo")
        st.o(k68.n0(mz0.d)) {
            mRuleGetter.updateRuleInfo()
        }
    }
}
