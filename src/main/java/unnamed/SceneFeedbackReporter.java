/*
 * Sends a scene-operation report through PromoteService. The payload is a map holding the app's
 * package name and, when the list is not empty, the params taken from each SceneFeedbackParams
 * item.
 */
package unnamed;

import android.content.Context;

import com.hihonor.assistant.cardmgrsdk.model.promote.SceneFeedbackParams;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class SceneFeedbackReporter{
    public PromoteService sender;
    public Context appContext;

    public SceneFeedbackReporter(Context context) {
        // Only the application context is kept, so the caller's context, such as an activity, is
        // not held.
        this.appContext = context.getApplicationContext();
        this.sender = new PromoteService(context);
    }

    public final void reportSceneOperation(List<SceneFeedbackParams> list) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty list sends only packageName. A null list throws NullPointerException here.
        if (!list.isEmpty()) {
            params.put("params", list.stream().map(SceneFeedbackParams::getParams).collect(Collectors.toList()));
        }

        params.put("packageName", appContext.getPackageName());
        sender.send("com.hihonor.brain.scene.SCENE_OPERATION", params);
    }
}
