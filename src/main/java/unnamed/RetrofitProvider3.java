package unnamed;

import com.hihonor.servicecore.network.RetrofitClientManager;

public final class RetrofitProvider3 extends BaseLambda implements OneArgFunction {
    public static final RetrofitProvider3 INSTANCE = new RetrofitProvider3();

    public RetrofitProvider3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored; every call returns the client manager's Retrofit.
        return RetrofitClientManager.INSTANCE.getRetrofit();
    }
}
