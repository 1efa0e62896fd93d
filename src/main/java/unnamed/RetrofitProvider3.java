/*
 * A one-argument function that ignores its argument and returns the Retrofit instance that
 * RetrofitClientManager currently holds.
 */
package unnamed;

import com.hihonor.servicecore.network.RetrofitClientManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetrofitProvider3 extends Lambda implements Function1 {
    public static final RetrofitProvider3 INSTANCE = new RetrofitProvider3();

    public RetrofitProvider3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return RetrofitClientManager.INSTANCE.getRetrofit();
    }
}
