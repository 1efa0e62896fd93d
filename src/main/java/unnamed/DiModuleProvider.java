package unnamed;

import org.kodein.di.DI;

/**
 * 依赖注入模块提供者
 */
public interface DiModuleProvider {
    /**
     * Returns the module this provider contributes to DI.
     */
    DI.Module getDiModule();
}
