/*
 * A Glide header set built from per-name lists of lazy header factories. The final name-to-value
 * map is produced on the first getHeaders call and then cached. For each name, the non-empty
 * factory outputs are joined with commas, and a name whose joined value is empty is dropped.
 * Equality and hashing use only the factory map, never the cache. The nested Builder starts from a
 * shared default map that holds a User-Agent taken from the http.agent system property.
 */
package unnamed;

import android.text.TextUtils;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaderFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements Headers {
    /**
     * The field is volatile so that the double-checked lock in getHeaders publishes a fully built
     * map to other threads.
     */
    public volatile Map<String, String> cachedHeaders;
    public final Map<String, List<LazyHeaderFactory>> headers;

    public LazyHeaders(Map<String, List<LazyHeaderFactory>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        // The first check avoids locking once the map exists. The second check, inside the lock,
        // stops two racing threads from both building it.
        if (cachedHeaders == null) {
            synchronized (this) {
                if (cachedHeaders == null) {
                    // 使其不可修改的Map
                    cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    // 构建Header
    public Map<String, String> buildHeaders() {
        Map<String, String> result = new HashMap<>();
        // 遍历map,对每个header做处理
        for (Map.Entry<String, List<LazyHeaderFactory>> entry : headers.entrySet()) {
            List<LazyHeaderFactory> values = entry.getValue();
            StringBuilder sb = new StringBuilder();
            // Example: factories that return "a", "" and "b" give "a,b"; the empty output adds
            // neither text nor a comma.
            for (int i = 0, size = values.size(); i < size; i++) {
                String value = values.get(i).buildHeader();
                if (!TextUtils.isEmpty(value)) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(value);
                }
            }
            String value = sb.toString();
            // If every factory for a name returns an empty value, the name is left out of the
            // result.
            if (!TextUtils.isEmpty(value)) {
                result.put(entry.getKey(), value);
            }
        }

        return result;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder("LazyHeaders{headers=").append(headers).append('}').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders in = (LazyHeaders) o;
            // Only the factory maps are compared, so an instance that has already built its cache
            // equals one that has not.
            return headers.equals(in.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    public static final class Builder {
        // 默认的User-Agent
        public static final Map<String, List<LazyHeaderFactory>> DEFAULT_HEADERS = getSanitizedUserAgent();

        /**
         * Every Builder starts with a reference to the same unmodifiable default map.
         */
        public Map<String, List<LazyHeaderFactory>> headers = DEFAULT_HEADERS;

        // 获取经过检查/清理的user-agent
        private static Map<String, List<LazyHeaderFactory>> getSanitizedUserAgent() {
            String defaultUserAgent = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                int length = defaultUserAgent.length();
                StringBuilder sb = new StringBuilder(defaultUserAgent.length());
                for (int i = 0; i < length; i++) {
                    char c = defaultUserAgent.charAt(i);
                    // Tab and the printable ASCII range 0x20 to 0x7E are kept. Every other
                    // character becomes '?', so "Foo\nBar" becomes "Foo?Bar".
                    if ((c > 0x1f || c == '\t') && c < 0x7f) {
                        sb.append(c);
                    } else {
                        // 替换为问号
                        sb.append('?');
                    }
                }
                defaultUserAgent = sb.toString();
            }
            Map<String, List<LazyHeaderFactory>> headers = new HashMap<String, List<LazyHeaderFactory>>(2);
            // When the property is missing or empty, the default map has no entries.
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                headers.put("User-Agent",
                        Collections.<LazyHeaderFactory>singletonList(new StringHeader(defaultUserAgent)));
            }
            return Collections.unmodifiableMap(headers);
        }
    }

    public static final class StringHeader implements LazyHeaderFactory {
        public final String value;

        public StringHeader(String value) {
            this.value = value;
        }

        @Override
        public String buildHeader() {
            return value;
        }

        @Override
        public String toString() {
            return StringBuilderFactory.newBuilder("StringHeaderFactory{value='").append(value).append('\'').append('}')
                    .toString();
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeader) {
                StringHeader in = (StringHeader) o;
                return value.equals(in.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }
}
