package com.hihonor.servicecardcenter.feature.news

import unnamed.NewsDataDiModule
import unnamed.NewsDomainDiModule
import unnamed.NewsPresentationDiModule
import unnamed.sk5
import unnamed.u0

/**
 * 资讯模块依赖注入内容：导入各子模块
 */
object NewsModuleConfigurer : (sk5.b) -> Unit {
    /**
     * Adds the data, domain and presentation sub-modules to the builder, in that order.
     */
    override fun invoke(builder: sk5.b) {
        builder.u0(NewsDataDiModule.module)
        builder.u0(NewsDomainDiModule.module)
        builder.u0(NewsPresentationDiModule.module)
    }
}
