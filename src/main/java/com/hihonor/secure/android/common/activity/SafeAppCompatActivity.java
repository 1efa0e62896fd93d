/*
 * Activity base class that catches exceptions from launch, finish and lifecycle calls and logs
 * them instead of letting them propagate. Intents sent through startActivity and
 * startActivityForResult, the intent returned by getIntent and the result intent in
 * onActivityResult are wrapped in SafeIntent first; startActivityIfNeeded and startActivities pass
 * their intents unchanged. onCreate, onRestart and onResume check the raw launch intent with
 * SystemUtils2.isInvalidIntent and finish the activity when it is rejected. Every override here is
 * final, so subclasses cannot replace these methods.
 */
package com.hihonor.secure.android.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hihonor.secure.android.common.intent.SafeIntent;

import unnamed.ProviderUtils2;
import unnamed.SecureLog;
import unnamed.StringBuilderFactory;
import unnamed.SystemUtils2;

public class SafeAppCompatActivity extends AppCompatActivity {
    /**
     * Tag passed to every log call in this class.
     */
    private static final String TAG = "SafeAppCompatActivity";

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.activity.ComponentActivity, android.app.Activity
    public final void startActivity(Intent intent) {
        try {
            // A failed launch, such as no matching activity, is logged with a fixed message only;
            // the exception text is not included here.
            super.startActivity(new SafeIntent(intent));
        } catch (Exception e) {
            SecureLog.logError(TAG, "startActivity Exception ");
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void startActivityForResult(Intent intent, int requestCode) {
        try {
            super.startActivityForResult(new SafeIntent(intent), requestCode);
        } catch (Exception e) {
            ProviderUtils2.logExceptionMessage(e, StringBuilderFactory.create("startActivity: "), TAG);
        }
    }

    @Override // android.app.Activity
    public final boolean startActivityIfNeeded(Intent intent, int requestCode) {
        try {
            // A thrown exception is reported as false, so callers cannot tell a failure apart from
            // the framework declining to start a new activity.
            return super.startActivityIfNeeded(intent, requestCode);
        } catch (Exception e) {
            ProviderUtils2.logExceptionMessage(e, StringBuilderFactory.create("startActivityIfNeeded: "), TAG);
            return false;
        }
    }

    @Override // android.app.Activity
    public final void startActivities(Intent[] intents) {
        try {
            // The array is handed to the framework as is, without SafeIntent wrapping.
            super.startActivities(intents);
        } catch (Exception e) {
            ProviderUtils2.logExceptionMessage(e, StringBuilderFactory.create("startActivities: "), TAG);
        }
    }

    @Override // android.app.Activity
    public final void startActivities(Intent[] intents, Bundle bundle) {
        try {
            super.startActivities(intents, bundle);
        } catch (Exception e) {
            ProviderUtils2.logExceptionMessage(e, StringBuilderFactory.create("startActivities: "), TAG);
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void startActivityForResult(Intent intent, int requestCode, Bundle bundle) {
        try {
            super.startActivityForResult(new SafeIntent(intent), requestCode, bundle);
        } catch (Exception e) {
            ProviderUtils2.logExceptionMessage(e, StringBuilderFactory.create("startActivity: "), TAG);
        }
    }

    @Override // android.app.Activity
    public final Uri getReferrer() {
        try {
            // Returns null on failure, a value callers already have to handle because the
            // framework can also return null here.
            return super.getReferrer();
        } catch (Exception e) {
            ProviderUtils2.logExceptionMessage(e, StringBuilderFactory.create("getReferrer: "), TAG);
            return null;
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void startActivity(Intent intent, Bundle bundle) {
        try {
            super.startActivity(new SafeIntent(intent), bundle);
        } catch (Exception e) {
            ProviderUtils2.logExceptionMessage(e, StringBuilderFactory.create("startActivity: "), TAG);
        }
    }

    @Override // android.app.Activity
    public final Intent getIntent() {
        try {
            // Each call builds a new SafeIntent wrapper, so two calls do not return the same
            // object.
            return new SafeIntent(super.getIntent());
        } catch (Exception e) {
            SecureLog.logError(TAG, StringBuilderFactory.create("getIntent: ").append(e.getMessage()).toString());
            // If wrapping fails, a SafeIntent around a new empty Intent is returned, so this
            // method never returns null.
            return new SafeIntent(new Intent());
        }
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // The result data is wrapped before the superclass processes it.
            super.onActivityResult(requestCode, resultCode, new SafeIntent(intent));
        } catch (Exception e) {
            ProviderUtils2.logExceptionMessage(e, StringBuilderFactory.create("onActivityResult exception : "), TAG);
        }
    }

    @Override // android.app.Activity
    public final void finish() {
        try {
            // Swallowing exceptions here also protects the lifecycle checks in this class, which
            // call finish when an intent is rejected.
            super.finish();
        } catch (Exception e) {
            ProviderUtils2.logExceptionMessage(e, StringBuilderFactory.create("finish exception : "), TAG);
        }
    }

    @Override // android.app.Activity
    public final void finishAffinity() {
        try {
            super.finishAffinity();
        } catch (Exception e) {
            ProviderUtils2.logExceptionMessage(e, StringBuilderFactory.create("finishAffinity: "), TAG);
        }
    }

    @Override // android.app.Activity
    public final void onStart() {
        try {
            // Unlike onCreate, onRestart and onResume, onStart only guards against exceptions and
            // does not check the intent.
            super.onStart();
        } catch (Exception e) {
            ProviderUtils2.logExceptionMessage(e, StringBuilderFactory.create("onStart exception : "), TAG);
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.getIntent() gives the check the raw framework intent rather than the wrapper that
        // this class's getIntent returns; the check runs after super.onCreate, and onCreate has no
        // try, so its exceptions propagate.
        if (SystemUtils2.isInvalidIntent(super.getIntent())) {
            finish();
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        try {
            // Exceptions during teardown are logged instead of propagating to the framework.
            super.onDestroy();
        } catch (Exception e) {
            ProviderUtils2.logExceptionMessage(e, StringBuilderFactory.create("onDestroy exception : "), TAG);
        }
    }

    @Override // android.app.Activity
    public final void onRestart() {
        // super.onRestart() always runs, as the framework requires; a rejected intent then
        // finishes. onResume applies the same rule.
        super.onRestart();
        if (SystemUtils2.isInvalidIntent(super.getIntent())) {
            finish();
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        // Checking again on resume also covers an intent replaced through setIntent after
        // creation.
        if (SystemUtils2.isInvalidIntent(super.getIntent())) {
            finish();
        }
    }

    @Override // android.app.Activity
    public final void onStop() {
        try {
            super.onStop();
        } catch (Exception e) {
            ProviderUtils2.logExceptionMessage(e, StringBuilderFactory.create("onStop exception : "), TAG);
        }
    }
}
