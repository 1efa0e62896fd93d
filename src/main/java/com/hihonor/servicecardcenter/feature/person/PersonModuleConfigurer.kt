package com.hihonor.servicecardcenter.feature.person

import unnamed.PersonDataDiModule
import unnamed.PersonDomainDiModule
import unnamed.PersonPresentationDiModule
import org.kodein.di.DI

/**
 * 我的页面模块依赖注入内容：导入各子模块
 */
object PersonModuleConfigurer : (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
        builder.import(PersonDataDiModule.module)
        builder.import(PersonDomainDiModule.module)
        // The presentation module is imported with allowOverride true, unlike the two imports above.
        builder.import(PersonPresentationDiModule.module, true)
    }
}
