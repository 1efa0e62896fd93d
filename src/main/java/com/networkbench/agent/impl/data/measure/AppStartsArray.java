/*
 * Records an app start and, right after storing it, queues a background task that sends all
 * pending app-start data over HTTP instead of waiting for a regular harvest.
 */
package com.networkbench.agent.impl.data.measure;

import com.networkbench.agent.impl.data.base.BaseHarvestArray;
import com.networkbench.agent.impl.executor.TaskExecutor;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestData;
import com.networkbench.agent.impl.harvest.Harvester;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.logging.LogHelper;
import com.networkbench.agent.impl.util.AgentSettings;

public class AppStartsArray extends BaseHarvestArray {
    public AppStartsArray() {
        type = "appStarts";
        key = "starts";
    }
    @Override
    public void add(HarvestableArray data) {
        super.add(data);
        // The send runs on the shared task executor, so add returns at once and never blocks the
        // caller on network I/O.
        TaskExecutor.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                try{
                    // Sending is skipped when no harvester has been created yet or when sending is
                    // turned off in the agent settings.
                    if(Harvest.getInstance().getHarvester()!=null && !AgentSettings.getInstance().isSendDisabled()){
                        Harvester harvester = Harvest.getInstance().getHarvester();
                        Harvest.getInstance().getHarvestData();
                        harvester.sendHttpData(HarvestData.getAppStartDatas());
                    }
                }catch(Throwable e){
                    LogHelper.warn("核心变量没有初始化完成,不发送启动数据....");
                }


            }
        });
    }

}
