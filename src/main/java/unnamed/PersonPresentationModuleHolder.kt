package unnamed

import org.kodein.di.DI

/**
 * 人员展示模块
 */
object PersonPresentationModuleHolder {

    /**
     * 人员页面展示的依赖注入模块，允许静默覆盖已有绑定
     */
    @JvmField
    val personPresentationModule: DI.Module = DI.Module(
        "PersonPresentationModule",
        true,
        init = PersonPresentationBindings
    )
}
