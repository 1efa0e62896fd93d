/*
 * A singleton zero-argument Kotlin function that, when invoked, returns the MMKV key-value store
 * with the id express_authentication.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExpressAuthStoreProvider extends Lambda implements Function0 {
    public static final ExpressAuthStoreProvider INSTANCE = new ExpressAuthStoreProvider();

    public ExpressAuthStoreProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MMKV.mmkvWithID("express_authentication");
    }
}
