/*
 * Endpoint for setting the user profile. It builds the same kind of versioned, token-carrying URL
 * as the user-report endpoint. It handles the response the same way: the raw text becomes the
 * result message, then it is parsed with failures ignored.
 */
package com.networkbench.agent.impl.harvest.url;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;

/**
 *
 * 设置用户资料的url
 *
 */
public class UserProfileUrl extends BaseUrl {

    @Override
    public String getPath() {
        return buildUrl("/setUserProfile"
                + "?version=" +  NBSAgent.getHttpDataVersion()
                + "&token=" + AgentConfig.getInstance().getToken());
    }


    public UserProfileUrl(String addr, boolean secure) {
        super(addr, secure);
        this.setName("UserProfileUrl");
    }

    @Override
    public HarvestResponse processResponse(String respStr,HarvestResponse respObj ) {
        respObj.setResultMessage(respStr);
        // A parse exception is swallowed, and the object is returned with whatever parseResult
        // managed to set.
        try {
            respObj.parseResult(respStr);
        }catch (Exception e){
            // 解析失败时忽略
        }
        super.processResponse(respStr,respObj);
        return respObj;
    }
}
