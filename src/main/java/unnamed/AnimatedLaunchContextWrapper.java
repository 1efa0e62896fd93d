/*
 * Wraps a Context so that startActivity launches through a live host Activity with slide-in
 * options when one is available, and otherwise hands the call to the wrapped base context. The
 * caller stores that Activity in activityRef, and startActivity reads it on every call. When the
 * Activity is usable, a null intent is replaced by one app's launch intent. The intent is then
 * started through ContextCompat with the options bundle, and the target's short class name is
 * logged.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.hihonor.servicecore.utils.LogUtils;

import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedLaunchContextWrapper extends ContextWrapper {
    /**
     * Held weakly so the wrapper does not keep the Activity alive. While it is null, cleared or
     * finishing, every call takes the base-context path at the end of startActivity.
     */
    public WeakReference<Activity> activityRef;

    public AnimatedLaunchContextWrapper(Context context) {
        super(context);
        // A null context throws NullPointerException, but only after the super constructor has
        // already run.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void startActivity(Intent intent) {
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            Activity activity = weakReference.get();
            // A finishing Activity is being torn down, so it is skipped and the original intent
            // goes to super.startActivity.
            if (activity != null && !activity.isFinishing()) {
                WeakReference<Activity> weakReference2 = this.activityRef;
                // unit stays null if the second read of the reference finds the Activity already
                // cleared, which sends the call to the base context instead.
                Unit unit = null;
                if (weakReference2 != null) {
                    Context context = weakReference2.get();
                    if (context != null) {
                        // A null intent means open one fixed app. If that package has no launch
                        // intent, nothing is started, but the call still logs and returns here.
                        Intent launchIntentForPackage = intent == null ? context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm") : intent;
                        WechatUtils wechatUtils = WechatUtils.INSTANCE;
                        if (launchIntentForPackage != null) {
                            try {
                                Bundle bundle = wechatUtils.createSlideOptions(context).toBundle();
                                ContextCompat.startActivity(context, launchIntentForPackage, bundle);
                            } catch (ActivityNotFoundException e) {
                                LogUtils.Companion.e(e);
                            } catch (SecurityException e) {
                                // After a SecurityException the launch is retried from the
                                // Activity without the options bundle, while an
                                // ActivityNotFoundException is only logged.
                                context.startActivity(launchIntentForPackage);
                            }
                        }
                        LogUtils.Companion logUtils = LogUtils.Companion;
                        String shortClassName = null;
                        if (launchIntentForPackage != null) {
                            ComponentName component = launchIntentForPackage.getComponent();
                            if (component != null) {
                                // Stays null for an intent with no explicit component, so the log
                                // then shows null.
                                shortClassName = component.getShortClassName();
                            }
                        }
                        logUtils.d("HonorContext->startActivity with animation to %s", shortClassName);
                        unit = Unit.INSTANCE;
                    }
                }
                if (unit != null) {
                    return;
                }
            }
        }
        super.startActivity(intent);
    }

}
