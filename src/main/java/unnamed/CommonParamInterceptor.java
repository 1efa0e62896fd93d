package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor of the HOS client chain (HosApiClient, after HeaderInterceptor2). Its own logic is not in the source tree: only its
 * name and its place in the chain are known, so it forwards the request unchanged.
 */
public final class CommonParamInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
