package com.hihonor.hosmananger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Base of the dialog-style install pages. onCreate sets up the page's callbacks and content; on
 * resume the page's refresh callback runs; a system-dialog close (home, recent apps) is handed to
 * the key callback with its reason; rotation and navigation-bar height changes are handed to the
 * page.
 */
public abstract class BaseDialogActivity extends FragmentActivity {
    private Function0<Unit> refreshCallback;
    private Function1<? super String, Unit> keyChangedCallback;
    private int lastRotation = -1;
    private int lastNavigationHeight = -1;

    private final BroadcastReceiver systemKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent == null ? null : intent.getStringExtra("reason");
            if (reason != null && keyChangedCallback != null) {
                keyChangedCallback.invoke(reason);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupCallbacks();
        initContentView();
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(systemKeyReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(systemKeyReceiver, filter);
        }
        getWindow().getDecorView().setOnApplyWindowInsetsListener((view, insets) -> {
            int bottom = insets.getSystemWindowInsetBottom();
            if (Build.VERSION.SDK_INT >= 30) {
                bottom = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
            }
            if (bottom != lastNavigationHeight) {
                lastNavigationHeight = bottom;
                onNavigationBarHeightChanged(bottom);
            }
            return view.onApplyWindowInsets(insets);
        });
        notifyRotation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshCallback != null) {
            refreshCallback.invoke();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        notifyRotation();
    }

    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(systemKeyReceiver);
        } catch (IllegalArgumentException ignored) {
            // not registered
        }
        super.onDestroy();
    }

    private void notifyRotation() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        if (rotation != lastRotation) {
            lastRotation = rotation;
            setRotationMargins(rotation);
        }
    }

    /** Sets refreshCallback and keyChangedCallback. */
    protected void setupCallbacks() {
    }

    /** Sets the page's content. */
    protected void initContentView() {
    }

    protected void setRotationMargins(int rotation) {
    }

    protected void onNavigationBarHeightChanged(int height) {
    }

    public Function0<Unit> getRefreshCallback() {
        return refreshCallback;
    }

    public void setRefreshCallback(Function0<Unit> callback) {
        this.refreshCallback = callback;
    }

    public Function1<? super String, Unit> getKeyChangedCallback() {
        return keyChangedCallback;
    }

    public void setKeyChangedCallback(Function1<? super String, Unit> callback) {
        this.keyChangedCallback = callback;
    }
}
