/*
 * Endpoint for reporting user information. It uses the HTTP data version and the token as query
 * parameters, both read on every getPath call. The raw response is saved as the result message and
 * then parsed, and parse failures are ignored.
 */
package com.networkbench.agent.impl.harvest.url;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;

/**
 *
 * 上报用户信息的url
 *
 */
public class UserActionUrl extends BaseUrl {

    @Override
    public String getPath() {
        return buildUrl("/reportUser"
                + "?version=" +  NBSAgent.getHttpDataVersion()
                + "&token=" + AgentConfig.getInstance().getToken());
    }


    public UserActionUrl(String addr, boolean secure) {
        super(addr, secure);
        this.setName("UserActionUrl");
    }

    @Override
    public HarvestResponse processResponse(String respStr,HarvestResponse respObj ) {
        // Set first, so a response that fails to parse still leaves its raw text on the object.
        respObj.setResultMessage(respStr);
        try {
            respObj.parseResult(respStr);
        }catch (Exception e){
            // 解析失败时忽略
        }
        super.processResponse(respStr,respObj);
        return respObj;
    }
}
