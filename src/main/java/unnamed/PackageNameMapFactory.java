/*
 * Builds the fixed table of index keys and package names that getAppInfo reads.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PackageNameMapFactory extends Lambda<Map<String, ? extends String>> implements Function0<Map<String, ? extends String>> {
        public static final PackageNameMapFactory INSTANCE = new PackageNameMapFactory();

        public PackageNameMapFactory() {
            super(0);
        }

        @Override
        public final Map<String, ? extends String> invoke() {
            // The LinkedHashMap keeps insertion order, so getAppInfo visits packages in key order
            // "0" to "5". Callers select packages by these string keys, not by package name.
            Map<String, String> map = new LinkedHashMap<>(5);
            map.put("0", "com.hihonor.brain");
            map.put("1", "com.hihonor.assistant");
            map.put("2", "com.hihonor.servicecenter");
            map.put("3", "com.hihonor.servicerecommend");
            map.put("4", "com.hihonor.hiboard");
            map.put("5", "com.hihonor.android.launcher");
            return map;
        }
    }
