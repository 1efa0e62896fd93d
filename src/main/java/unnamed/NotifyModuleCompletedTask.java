/*
 * Runnable that tells an IntentRouter that the module with the given id and name has completed; a
 * ModuleCallException is logged at level 5 and swallowed, while other exceptions, and a null
 * router, escape run.
 */
package unnamed;

import java.util.Objects;

public final class NotifyModuleCompletedTask implements Runnable {
    public final IntentRouter moduleManager;
    public final int moduleId;
    public final String moduleName;

    @Override
    public final void run() {
        IntentRouter manager = this.moduleManager;
        int id = this.moduleId;
        String name = this.moduleName;
        Objects.requireNonNull(manager);
        try {
            manager.notifyModuleCompleted(id, name);
        } catch (ModuleCallException e) {
            IntentRouter.logger.log(5, "notifyModuleCompleted failed", new Object[]{e});
        }
    }

    public NotifyModuleCompletedTask(IntentRouter moduleManager, int moduleId, String moduleName) {
        this.moduleManager = moduleManager;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
    }
}
