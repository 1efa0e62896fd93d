/*
 * Converts a loosely typed response map into a FunctionConfig. Top-level keys become scalar
 * fields, and each entry of the nested "config" map becomes a Function carrying an enable flag and
 * string properties. FunctionConfigUtils passes it the data map of a server response.
 */
package com.hihonor.android.support.utils;

import android.util.Log;

import com.hihonor.android.support.bean.Function;
import com.hihonor.android.support.bean.FunctionConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 实体类之间转换
 *
 */
public class BeanUtils {
    private static final String TAG = "support.utils" + BeanUtils.class.getSimpleName();

    /**
     * response map to funcConfig
     *
     * @param map response map
     * @return funcConfig
     */
    public static FunctionConfig respMapToFunctionConfig(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        FunctionConfig functionConfig = new FunctionConfig();
        try {
            // The version must arrive as a Double and is truncated, so 3.7 becomes 3. A missing,
            // null or non-Double value lands in the catch and falls back to DEFAULT_VERSION.
            functionConfig.setVersion((int) ((Double) map.get("version")).doubleValue());
        } catch (NumberFormatException | NullPointerException | ClassCastException exception) {
            functionConfig.setVersion(FunctionConfig.DEFAULT_VERSION);
        }
        // These three values are cast directly, so each must be a String or absent; an absent key
        // leaves the field null.
        functionConfig.setChannel((String) map.get("kbChannel"));
        functionConfig.setProductCategoryCode((String) map.get("kbCode"));
        functionConfig.setCountryCode((String) map.get("countryCode"));
        Map<?, ?> configMap = (Map<?, ?>) map.get("config");
        if (configMap == null) {
            return functionConfig;
        }
        // Each key becomes one Function. Non-string keys are logged and skipped, so they never
        // reach addFunction.
        for (Map.Entry<?, ?> intentInfoEntry : configMap.entrySet()) {
            Function function = new Function();
            if (intentInfoEntry.getKey() instanceof String) {
                function.setName((String) intentInfoEntry.getKey());
                HashMap<String, String> hashMap = new HashMap<>();
                function.setProps(hashMap);

                // A plain string value is the flag itself: Boolean.valueOf enables for "true" in
                // any letter case and disables for anything else.
                if (intentInfoEntry.getValue() instanceof String) {
                    function.setEnable(Boolean.valueOf((String) intentInfoEntry.getValue()));
                } else if (intentInfoEntry.getValue() instanceof Map) {
                    Map<?, ?> intentInfoMap = (Map<?, ?>) intentInfoEntry.getValue();
                    if (intentInfoMap == null || intentInfoMap.isEmpty()) {
                        function.setEnable(false);
                    }
                    // In map form, the flag is read from "enable" and must be a string; if it is
                    // missing or not a string, the function is disabled. Every other entry is
                    // copied into props as its toString, so {"enable":"TRUE","url":"x"} gives an
                    // enabled function with props {url=x}.
                    Object enableObj = intentInfoMap.get("enable");
                    function.setEnable(Boolean.valueOf(enableObj instanceof String ? (String) enableObj : "false"));
                    for (Map.Entry infoEntry : intentInfoMap.entrySet()) {
                        if ("enable".equals(infoEntry.getKey())) {
                            continue;
                        }
                        hashMap.put((String) infoEntry.getKey(), infoEntry.getValue().toString());
                    }
                } else {
                    // Values of any other type, such as numbers or lists, give a disabled function
                    // with empty props.
                    function.setEnable(false);
                }
            } else {
                Log.e(TAG, "data struct error : Illegal key, must be String");
                continue;
            }
            functionConfig.addFunction(function);
        }
        return functionConfig;
    }
}
