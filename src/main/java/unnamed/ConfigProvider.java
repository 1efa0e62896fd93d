package unnamed;

import java.util.Map;

public interface ConfigProvider {

    /**
     * Built once when the interface is initialized, from a builder left at its defaults.
     */
    iy3 defaultConfig = createDefaultConfig();

    static iy3 createDefaultConfig() {
        iy3.a builder = new iy3.a();
        return new iy3(builder.a);
    }

    Map<String, String> getHeaders();
}
