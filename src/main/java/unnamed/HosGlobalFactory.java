/*
 * Supplies the lazy initializer for the HosGlobal2 singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HosGlobalFactory extends Lambda<HosGlobal2> implements Function0<HosGlobal2> {
        public static final HosGlobalFactory INSTANCE = new HosGlobalFactory();

        public HosGlobalFactory() {
            // Arity 0: the function takes no arguments.
            super(0);
        }

        @Override
        public final HosGlobal2 invoke() {
            // Called at most once through the Lazy that holds instance.
            return new HosGlobal2();
        }
    }
