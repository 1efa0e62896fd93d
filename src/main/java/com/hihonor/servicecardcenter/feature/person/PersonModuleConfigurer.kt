package com.hihonor.servicecardcenter.feature.person

import unnamed.PersonDataDiModule
import unnamed.PersonDomainDiModule
import unnamed.PersonPresentationDiModule
import org.kodein.di.DI
import unnamed.u0

/**
 * 我的页面模块依赖注入内容：导入各子模块
 */
object PersonModuleConfigurer : (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
        builder.u0(PersonDataDiModule.module)
        builder.u0(PersonDomainDiModule.module)
        // The presentation module goes through i with a true flag, unlike the two u0 calls above.
        builder.i(PersonPresentationDiModule.module, true)
    }
}
