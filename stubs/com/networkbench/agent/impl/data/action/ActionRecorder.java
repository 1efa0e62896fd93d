// Stand-in for an unserved vendor SDK/library (APM; records nothing): ActionRecorder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.data.action;

public class ActionRecorder {
    public static com.networkbench.agent.impl.data.page.ActionData currentAction;
}
