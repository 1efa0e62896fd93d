/*
 * Function step that casts its input to a ContextInitializer array and passes it, with the stored
 * manager and context, to CardAbilityManager.attachContext. It then returns the same array, so
 * later steps receive it unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.function.Function;

public final class ContextArrayConsumer implements Function {
    public final CardAbilityManager applier;
    public final Context context;

    public ContextArrayConsumer(CardAbilityManager manager, Context context) {
        this.applier = manager;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        CardAbilityManager manager = this.applier;
        Context currentContext = this.context;
        ContextInitializer[] initializers = (ContextInitializer[]) obj;

        CardAbilityManager.attachContext(manager, currentContext, initializers);

        return initializers;
    }
}
