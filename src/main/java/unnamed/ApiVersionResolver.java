/*
 * Holds the inputs for a network call (URL, retry count, callback, context, app id, interceptor)
 * and turns the path of the URL into a code of 1, 2 or 3.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import okhttp3.Interceptor;

public class ApiVersionResolver {
    public final ApiCallback callback;
    public final Context context;
    public GrsClient grsClient;
    public final String appId;
    public final int retryCount;
    public final Interceptor interceptor;
    public final String url;

    /**
     * "1.0" is checked before "2.0", so a path holding both, such as /1.0/2.0/, gives 2, while
     * /api/2.0/x gives 1. An empty URL, or a path with neither, gives 3.
     */
    public final int resolveApiVersion() {
        int i = 3;
        if (this.url.isEmpty()) {
            return 3;
        }
        String path = Uri.parse(this.url).getPath();
        if (path.contains("1.0")) {
            i = 2;
        } else if (path.contains("2.0")) {
            i = 1;
        }
        return i;
    }

    public ApiVersionResolver(String url, int retryCount, ApiCallback callback, Context context, String appId, GrsBaseInfo grsBaseInfo, Interceptor interceptor) {
        this.url = url;
        this.callback = callback;
        this.retryCount = retryCount;
        this.context = context;
        this.appId = appId;
        this.interceptor = interceptor;
    }
}
