/*
 * Keeps a Kotlin Function0 that yields a Context each time it is invoked.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ContextHolder2 {

    public final Function0<Context> contextProvider;

    public ContextHolder2(Function0<? extends Context> function0) {
        this.contextProvider = (Function0<Context>) function0;
    }
}
