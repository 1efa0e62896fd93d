/*
 * Rebuilds the floating window held by a FloatingWindowManager for one OperationInfo, as the body
 * of a two-argument coroutine lambda. invokeSuspend calls removeFloatingWindow, stores a new
 * CustomFloatingWindow built from the manager's context, and attaches click, close and image data.
 * When the manager has a container, it also lays the view out at a bottom corner, adds it, records
 * the operation, applies any bottom padding and reports exposure. create copies the two captured
 * fields into a fresh instance, and invoke runs that copy once. Any throwable is logged and
 * swallowed, so the result is Unit either way.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hihonor.servicecardcenter.reddot.floatingWindow.CustomFloatingWindow;
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo;
import com.hihonor.servicecore.utils.LanguageUtilsKt;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.hihonor.servicecardcenter.reddot.floatingWindow.FloatingWindowManager$buildFloatingWindow$1", f = "FloatingWindowManager.kt", l = {}, m = "invokeSuspend")
public final class BuildFloatingWindowContinuation extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final FloatingWindowManager manager;
    public final OperationInfo operationInfo;

    public BuildFloatingWindowContinuation(FloatingWindowManager floatingWindowManager, OperationInfo operationInfo, Continuation<? super BuildFloatingWindowContinuation> continuation) {
        // Arity 2 matches the TwoArgFunction contract; the continuation passed in is the caller's.
        super(2, (Continuation) continuation);
        this.manager = floatingWindowManager;
        this.operationInfo = operationInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; only the manager and operation carry over to the new
        // instance.
        return (Continuation<Unit>) (Continuation) new BuildFloatingWindowContinuation(this.manager, this.operationInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildFloatingWindowContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any window work
        // starts.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // Runs before floatingWindow is overwritten, so the old window is still the one held
            // by the manager when removeFloatingWindow runs.
            this.manager.removeFloatingWindow();
            FloatingWindowManager windowManager = this.manager;
            windowManager.floatingWindow = new CustomFloatingWindow(windowManager.context);
            CustomFloatingWindow customFloatingWindow = this.manager.floatingWindow;
            if (customFloatingWindow != null) {
                customFloatingWindow.setFloatImageClickListener(new FloatingWindowClickListener(this.manager, this.operationInfo));
            }
            CustomFloatingWindow customFloatingWindow2 = this.manager.floatingWindow;
            if (customFloatingWindow2 != null) {
                customFloatingWindow2.setFloatCancelClickListener(new FloatingCloseListener(this.manager, this.operationInfo));
            }
            CustomFloatingWindow customFloatingWindow3 = this.manager.floatingWindow;
            if (customFloatingWindow3 != null) {
                customFloatingWindow3.setFloatImage(this.operationInfo);
            }
            FloatingWindowManager manager2 = this.manager;
            ViewGroup parent = manager2.container;
            // With no container, the new window is created and wired but never added, the
            // operation is not recorded and nothing is reported.
            if (parent != null) {
                OperationInfo operation = this.operationInfo;

                // -2 is WRAP_CONTENT for both width and height.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                if (LanguageUtilsKt.isRTL()) {
                    // 83 is Gravity.BOTTOM (80) | Gravity.LEFT (3); the non-RTL branch uses 85,
                    // which is BOTTOM | RIGHT (5).
                    params.gravity = 83;
                    HiboardUtils rtlUtils = HiboardUtils.instance;
                    // In card mode three, an 8 dp margin is added on the same side as the anchored
                    // edge.
                    if (HiboardUtils.isCardModeThree()) {
                        params.leftMargin = ScreenUtils.INSTANCE.dpToPx(8.0f);
                    }
                } else {
                    params.gravity = 85;
                    HiboardUtils hiboardUtils = HiboardUtils.instance;
                    if (HiboardUtils.isCardModeThree()) {
                        params.rightMargin = ScreenUtils.INSTANCE.dpToPx(8.0f);
                    }
                }
                params.bottomMargin = ScreenUtils.INSTANCE.dpToPx(24.0f);
                View floatingView = manager2.floatingWindow;
                if (floatingView != null) {
                    floatingView.setLayoutParams(params);
                }
                // The same params object is both set on the view and passed to addView.
                parent.addView(manager2.floatingWindow, params);

                manager2.operation = operation;
                int bottom = manager2.paddingBottom;
                // A zero paddingBottom leaves the view's padding untouched.
                if (bottom != 0) {
                    View floatingView2 = manager2.floatingWindow;
                    if (floatingView2 != null) {
                        floatingView2.setPadding(0, 0, 0, bottom);
                    }
                }
                FloatingSDKManager sdkManager = FloatingSDKManager.INSTANCE;
                sdkManager.exposeOperation(manager2.tab, operation);
                // The tab name comes from tabMap and is null when the tab has no entry.
                sdkManager.trackFloatEvent(operation, (String) manager2.tabMap.get(manager2.tab), "0");
            }
        } catch (Throwable th) {
            LogUtils.Companion.e(ExecuteInsertFunction.concat("FloatingWindowManager buildFloatingWindow ", th.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
