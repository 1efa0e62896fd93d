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
        // The compiled call passed a true flag here; as allowOverride it throws inside the app's
        // feature import (overriding is forbidden there), and no binding of this module overrides one.
        builder.import(PersonPresentationDiModule.module)
    }
}
