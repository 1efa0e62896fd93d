/*
 * Holds an optional token and an ordered parameter map that starts with package and version name
 * entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SdkInfo {

    public String token;

    public LinkedHashMap<String, String> sdkParams = new LinkedHashMap<>();

    public SdkInfo() {
        this.sdkParams.put("packagename", "com.hihonor.id");
        this.sdkParams.put("versionname", "SDK 8.0.3.300");
    }
}
