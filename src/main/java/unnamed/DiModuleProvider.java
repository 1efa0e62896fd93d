package unnamed;

/**
 * 依赖注入模块提供者
 */
public interface DiModuleProvider {
    /**
     * Returns the module this provider contributes to DiContainer2.
     */
    DiContainer2.DiModule getDiModule();
}
