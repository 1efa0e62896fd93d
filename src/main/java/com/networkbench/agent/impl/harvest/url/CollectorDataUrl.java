/*
 * Endpoint for uploading collected data. getPath adds the data version and the configured token as
 * query parameters, reading both on every call. The response body is stored and then parsed, and
 * parse errors are dropped without logging.
 */
package com.networkbench.agent.impl.harvest.url;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;

/**
 *
 * 上传采集数据的url
 *
 */
public class CollectorDataUrl extends BaseUrl {

    @Override
    public String getPath() {
        // The token is appended as it is, without URL encoding.
        return buildUrl("/uploadMobileData"
                + "?version=" + NBSAgent.getHttpDataVersion()
                + "&token=" + AgentConfig.getInstance().getToken());
    }

    public CollectorDataUrl(String addr, boolean secure) {
        super(addr, secure);
        this.setName("CollectorDataUrl");
    }

    @Override
    public HarvestResponse processResponse(String respStr,HarvestResponse respObj ) {
        // Stored before parsing, so a body that fails to parse is still available to the caller.
        respObj.setResponseBody(respStr);
        try {
            respObj.parseResult(respStr);
        }catch (Exception e){
            // 解析失败时忽略
        }
        super.processResponse(respStr,respObj);
        return respObj;
    }
}
