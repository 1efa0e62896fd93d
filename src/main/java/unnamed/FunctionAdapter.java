/*
 * Adapts a CardAbilityManager to java.util.function.Function; apply ignores its argument and
 * returns CardAbilityManager.findBusinessBridge for the stored manager.
 */
package unnamed;

import java.util.function.Function;

public final class FunctionAdapter implements Function {
    public final CardAbilityManager manager;

    public FunctionAdapter(CardAbilityManager cardAbilityManager) {
        this.manager = cardAbilityManager;
    }

    @Override
    public final Object apply(Object obj) {
        return CardAbilityManager.findBusinessBridge(this.manager);
    }
}
