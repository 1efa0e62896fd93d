/*
 * Endpoint for reporting task data. getPath delegates to buildTaskUrl, which uses the task-data
 * version rather than the HTTP data version used by the other upload endpoints. The response
 * object is returned unchanged.
 */
package com.networkbench.agent.impl.harvest.url;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;

/**
 *
 * 上报任务数据的url
 *
 */
public class ExtensionSendUrl extends BaseUrl {

    private  String buildTaskUrl(){
        // Version and token are read on every call, so configuration changes show up in the next
        // URL built.
        return buildUrl("/reportTaskData"
                + "?version=" +  NBSAgent.getTaskDataVersion()
                + "&token=" + AgentConfig.getInstance().getToken());
    }


    public ExtensionSendUrl(String addr, boolean secure) {
        super(addr, secure);
        this.setName("ExtensionSendUrl");
    }

    @Override
    public HarvestResponse processResponse(String respStr,HarvestResponse respObj ) {
        super.processResponse(respStr,respObj);
        return respObj;
    }

    @Override
    public String getPath() {
        return buildTaskUrl();
    }
}
