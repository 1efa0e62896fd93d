// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): StateTask, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.state.task;

public class StateTask {
    public static void execute(com.hihonor.adsdk.base.state.task.StateTask p0) {  }
}
