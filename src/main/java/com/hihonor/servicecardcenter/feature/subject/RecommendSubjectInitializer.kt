/*
 * Registers the subject feature with androidx.startup and supplies its Kodein DI module.
 * dependencies makes the startup library run AppShellInitializer first. create only logs and
 * returns the instance itself, and getDiModule returns SubjectDiModule.diModule.
 */
package com.hihonor.servicecardcenter.feature.subject

import android.content.Context
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils
import androidx.startup.Initializer
import org.kodein.di.DI
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import unnamed.SubjectDiModule

class RecommendSubjectInitializer : Initializer<Any>, DIModuleProvider {

    override fun create(context: Context): Any {
        LogUtils.d("create")
        return this
    }

    /**
     * 依赖声明，依赖初始化完成之后，才会初始化当前类
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            AppShellInitializer::class.java,
        )
    }

    override fun getDiModule(): DI.Module
        = SubjectDiModule.diModule
}
