/*
 * Runnable that reacts to a configuration change by starting a MyPhoneActivity coroutine in a
 * default scope from SystemUtils2.
 */
package com.hihonor.express.presentation.ui.activity;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SystemUtils2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ConfigChangeRunnable implements Runnable {
    public final MyPhoneActivity activity;
    public ConfigChangeRunnable(MyPhoneActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        MyPhoneActivity activity = this.activity;
        int initialState = MyPhoneActivity.initialState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The coroutine uses an empty context and default start, so it is scheduled right away,
        // and run returns without waiting for it.
        BuildersKt.launch(SystemUtils2.createDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyPhoneActivity$onConfigurationChanged$1$1(activity, null));
    }
}
