/*
 * Supplies request headers through getHeaders. defaultConfig holds Glide LazyHeaders built once
 * from a builder given no entries.
 */
package unnamed;

import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Map;

public interface ConfigProvider {

    LazyHeaders defaultConfig = createDefaultConfig();

    static LazyHeaders createDefaultConfig() {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        return builder.build();
    }

    Map<String, String> getHeaders();
}
