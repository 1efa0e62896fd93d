/*
 * Converts a raw exposure map into a new string map for reporting and leaves the input map
 * unchanged. Four keys are always written, with an empty string when the input lacks them. Further
 * keys are copied only when present, and one of them is written under a different name.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.FastAppActionJson;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppEntityImpl;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * fastApp 的数据转换工具
 */
public final class FastAppMapper {
    /**
     * 获取暴露数据映射
     *
     * @param exposureData 暴露的数据
     * @return 暴露数据映射
     */
    public static final LinkedHashMap toExposureMap(final LinkedHashMap exposureData) {
        Intrinsics.checkNotNullParameter(exposureData, "exposureData");

        // The LinkedHashMap keeps insertion order, so the output always lists keys in the order
        // written below.
        final LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Values must be String or null, since any other type throws ClassCastException here. For
        // example, input {tp_id=a, floor=3} yields {tp_id=a, service_id="", service_name="",
        // event_type="", floor=3}.
        String str1 = (String) exposureData.get("tp_id");
        map.put("tp_id", str1 == null ? "" : str1);
        String str2 = (String) exposureData.get("service_id");
        map.put("service_id", str2 == null ? "" : str2);
        String str3 = (String) exposureData.get("service_name");
        map.put("service_name", str3 == null ? "" : str3);
        String str4 = (String) exposureData.get("event_type");
        map.put("event_type", str4 != null ? str4 : "");
        String str5 = (String) exposureData.get("category_id");
        // The input key category_id is written as category_code. For example, {category_id=12}
        // produces category_code=12 and no category_id entry.
        if (str5 != null) {
            map.put("category_code", str5);
        }
        String str6 = (String) exposureData.get("category_name");
        if (str6 != null) {
            map.put("category_name", str6);
        }
        String str7 = (String) exposureData.get("kingkong_id");
        if (str7 != null) {
            map.put("kingkong_id", str7);
        }
        String str8 = (String) exposureData.get("position");
        if (str8 != null) {
            map.put("position", str8);
        }
        String str9 = (String) exposureData.get("floor");
        if (str9 != null) {
            map.put("floor", str9);
        }
        String str10 = (String) exposureData.get("algo_id");
        if (str10 != null) {
            map.put("algo_id", str10);
        }
        String str11 = (String) exposureData.get("algo_trace_id");
        if (str11 != null) {
            map.put("algo_trace_id", str11);
        }
        String str12 = (String) exposureData.get("channel_id");
        if (str12 != null) {
            map.put("channel_id", str12);
        }
        String str13 = (String) exposureData.get("search_tab_id");
        if (str13 != null) {
            map.put("search_tab_id", str13);
        }
        String str14 = (String) exposureData.get("position");
        if (str14 != null) {
            map.put("position", str14);
        }
        return map;
    }
}
