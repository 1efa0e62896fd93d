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
import kotlin.jvm.functions.Function1;

/**
 * Base of the download and install pages. onCreate lets the page set up its window, its content
 * and its key listener; a system-dialog close (home, recent apps) is handed to the key listener
 * with its reason; rotation and navigation-bar changes are handed to the page.
 */
public abstract class BaseActivity extends FragmentActivity {
    private Function1<? super String, Unit> keyChangeListener;
    private Function1<? super String, Unit> keyChangedCallback;
    private int lastRotation = -1;
    private int lastNavigationInset = -1;
    /** uiMode the page was created with; pages finish when a configuration change brings another. */
    public int currentNightMode;

    private final BroadcastReceiver systemKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent == null ? null : intent.getStringExtra("reason");
            if (reason == null) {
                return;
            }
            if (keyChangeListener != null) {
                keyChangeListener.invoke(reason);
            }
            if (keyChangedCallback != null) {
                keyChangedCallback.invoke(reason);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        configureWindow();
        super.onCreate(savedInstanceState);
        currentNightMode = getResources().getConfiguration().uiMode;
        setContentLayout();
        setKeyChangeListener();
        registerKeyListener();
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
            if (bottom != lastNavigationInset) {
                lastNavigationInset = bottom;
                onNavigationInsetChanged(bottom);
            }
            return view.onApplyWindowInsets(insets);
        });
        notifyRotation();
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
            onRotationChanged(rotation);
        }
    }

    /** Sets up the window before the content (e.g. hides the title). */
    protected void configureWindow() {
    }

    /** Sets the page's content. */
    protected void setContentLayout() {
    }

    /** Sets keyChangeListener. */
    protected void setKeyChangeListener() {
    }

    /** Sets keyChangedCallback. */
    protected void registerKeyListener() {
    }

    protected void onRotationChanged(int rotation) {
    }

    protected void onNavigationInsetChanged(int inset) {
    }

    public Function1<? super String, Unit> getKeyChangeListener() {
        return keyChangeListener;
    }

    public void setKeyChangeListener(Function1<? super String, Unit> listener) {
        this.keyChangeListener = listener;
    }

    public Function1<? super String, Unit> getKeyChangedCallback() {
        return keyChangedCallback;
    }

    public void setKeyChangedCallback(Function1<? super String, Unit> callback) {
        this.keyChangedCallback = callback;
    }
}
