package com.hihonor.adsdk.base.report.event.params;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * 参数增强器接口
 *
 */
public interface ParamsEnricher {

    /**
     * 增强报表参数
     *
     * @param context 上下文
     * @param eventName 事件名称
     * @param params 参数映射
     * @return 增强后的参数映射
     */

    LinkedHashMap<String, String> enrichParams(Context context, String eventName, LinkedHashMap<String, String> params);

}
