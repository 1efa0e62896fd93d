/*
 * Fills the news DI module by importing its data, domain and presentation submodules, in that
 * order, into the builder Kodein passes in.
 */
package com.hihonor.servicecardcenter.feature.news

import unnamed.NewsDataDiModule
import unnamed.NewsDomainDiModule
import unnamed.NewsPresentationDiModule
import org.kodein.di.DI


/**
 * 资讯模块依赖注入内容：导入各子模块
 */
object NewsModuleConfigurer : (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
        builder.import(NewsDataDiModule.module)
        builder.import(NewsDomainDiModule.module)
        builder.import(NewsPresentationDiModule.module)
    }
}
