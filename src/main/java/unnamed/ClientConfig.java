/*
 * Configuration built from a Builder: three interceptor lists and a timeout in milliseconds. The
 * builder seeds the request list with one interceptor and defaults the timeout to 5000 ms, and the
 * constructor wraps each builder list in a read-only view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientConfig {

    public final List<CropParams> requestInterceptors;
    public final List<CropParams> responseInterceptors;
    public final List<CropParams> errorInterceptors;
    public final long timeoutMillis;

    public ClientConfig(Builder builder) {
        // These are views, not copies, so later changes to the builder's lists still show through
        // here.
        requestInterceptors = Collections.unmodifiableList(builder.requestInterceptors);
        responseInterceptors = Collections.unmodifiableList(builder.responseInterceptors);
        errorInterceptors = Collections.unmodifiableList(builder.errorInterceptors);
        timeoutMillis = builder.timeoutMillis;
    }

    public static final class Builder {
        public final ArrayList requestInterceptors = new ArrayList();
        public final ArrayList responseInterceptors = new ArrayList();
        public final ArrayList errorInterceptors = new ArrayList();
        /**
         * 5000 ms, or 5 seconds, unless the field is changed before ClientConfig is constructed.
         */
        public long timeoutMillis = 5000L;

        public Builder(CropParams firstRequestInterceptor) {
            requestInterceptors.add(firstRequestInterceptor);
        }
    }
}
