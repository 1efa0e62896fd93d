/*
 * Click listener whose action depends on kind. With 0, it passes the click and a stored view to a
 * WebViewActivity. With any other value, it reports a click on a dialog model and then opens that
 * model's link.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.hihonor.android.support.ui.WebViewActivity;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // For kind 0, first must be a WebViewActivity and second a View, or the casts throw
            // ClassCastException.
            case 0:
                ((WebViewActivity) this.first).callResolvedUpdate((View) this.second, view);
                return;
            default:
                DialogRecallInfo model = (DialogRecallInfo) this.first;
                Activity activity = (Activity) this.second;
                if (model != null) {
                    ClickReporter.report(model, "8");
                }
                if (model != null) {
                    String url = model.linkUrl;
                    if (url != null) {
                        UrlActivityStarter starter = new UrlActivityStarter(url, activity);
                        // Failures while starting the URL activity are logged instead of thrown. A
                        // null model skips both the report and the launch, and a null link skips
                        // only the launch.
                        try {
                            starter.invoke();
                        } catch (Exception e) {
                            SafeLogger.INSTANCE.logError(e, "toDoActionSafely->%s->", "startUrlActivitySafely");
                        }
                    }
                }
                return;
        }
    }
}
