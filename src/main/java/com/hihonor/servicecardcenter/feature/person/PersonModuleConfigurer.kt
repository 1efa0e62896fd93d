package com.hihonor.servicecardcenter.feature.person

import unnamed.PersonDataDiModule
import unnamed.PersonDomainDiModule
import unnamed.PersonPresentationDiModule
import unnamed.sk5
import unnamed.u0

/**
 * 我的页面模块依赖注入内容：导入各子模块
 */
object PersonModuleConfigurer : (sk5.b) -> Unit {
    override fun invoke(builder: sk5.b) {
        builder.u0(PersonDataDiModule.module)
        builder.u0(PersonDomainDiModule.module)
        // The presentation module goes through i with a true flag, unlike the two u0 calls above.
        builder.i(PersonPresentationDiModule.module, true)
    }
}
