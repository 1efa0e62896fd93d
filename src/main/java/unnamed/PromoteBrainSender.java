/*
 * Listener that, on dismiss, logs the session and fires a trigger on the brain client with the
 * session id, the fixed scene type and params built by PromoteService, then disconnects.
 * notifyChanged only logs.
 */
package unnamed;

import java.util.Map;

public final class PromoteBrainSender implements ChangeListener {
    public final PromoteService builder;
    public final BrainClient channel;
    public final Map params;
    public final String sceneType = "SceneAsm";
    public final String sessionId;

    public PromoteBrainSender(PromoteService builder, String str, BrainClient brainClient, Map map) {
        this.builder = builder;
        this.sessionId = str;
        this.channel = brainClient;
        this.params = map;
    }

    @Override // unnamed.ChangeListener
    public void dismiss() {
        CardLogger.d("PromoteService", StringBuilderFactory.newBuilder("sendToBrain onConnect:").append(this.sessionId)
                .append(" businessId:").append(this.sceneType).toString());
        // Order matters: the trigger is issued before the client is disconnected, and its last
        // argument is passed as null.
        this.channel.executeTrigger(this.sessionId, this.sceneType, this.builder.buildParams(this.params), null);
        this.channel.disconnect();
    }

    @Override // unnamed.ChangeListener
    public void notifyChanged() {
        CardLogger.d("PromoteService", "sendToBrain onDisconnect");
    }
}
