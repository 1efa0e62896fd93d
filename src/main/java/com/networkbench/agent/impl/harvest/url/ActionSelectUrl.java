/*
 * Endpoint that fetches the API host. The raw response text is stored as the result message and
 * then parsed into the same HarvestResponse. A parse failure is only logged, so the caller still
 * gets the object with the raw message set.
 */
package com.networkbench.agent.impl.harvest.url;

import com.networkbench.agent.impl.harvest.HarvestResponse;

/**
 *
 * 获取接口主机地址的url
 *
 */
public class ActionSelectUrl extends BaseUrl {


    public ActionSelectUrl(String addr, boolean secure) {
        super(addr, secure);
        this.setName("ActionSelectUrl");
    }


    @Override
    public HarvestResponse processResponse(String respStr,HarvestResponse respObj ) {
        // Set before parsing, so the raw text is kept even if parseResult throws.
        respObj.setResultMessage(respStr);
        try {
            respObj.parseResult(respStr);
        }catch (Exception e){
           log.logError("ActionSelectUrl get response error",e);
        }
        super.processResponse(respStr,respObj);
        return respObj;
    }


    @Override
    public String getPath() {
        return buildUrl("/getMobileAPIHost");
    }
}
