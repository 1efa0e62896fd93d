/*
 * Decides at app start whether push should initialise itself, and if so starts the work on a
 * background thread. A stored "key_auto_init" preference wins when present; otherwise the answer
 * comes from the manifest meta-data flag. Any failure is logged and swallowed. The query, insert,
 * update, delete and getType methods are stubs that return null or 0, so the provider serves no
 * data and exists only to get this early onCreate call.
 */
package com.hihonor.push.sdk.init;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import unnamed.AutoInitTask;
import unnamed.PushPreferences;

public class AutoInitProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        Context context = getContext();
        try {
            PushPreferences pushPreferences = new PushPreferences(context, "push");
            boolean autoInitEnabled;
            // A stored preference wins over the manifest meta-data
            if (pushPreferences.contains("key_auto_init")) {
                SharedPreferences sharedPreferences = pushPreferences.sharedPreferences;
                // A null preferences object or a stored false both disable init; the false default
                // only matters if the key vanishes between contains() and this read.
                if (sharedPreferences != null && sharedPreferences.getBoolean("key_auto_init", false)) {
                    autoInitEnabled = true;
                } else {
                    autoInitEnabled = false;
                }
            } else {
                try {
                    // If the app declares no meta-data at all, metaData is null and the resulting
                    // exception falls to the outer catch, so init is skipped. A missing flag key
                    // reads as false.
                    autoInitEnabled = context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                            .getBoolean("com.hihonor.push.init_enabled");
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("ConfigUtils", "getPushAutoInitEnabled", e);
                    autoInitEnabled = false;
                }
            }
            if (autoInitEnabled) {
                Log.i("AutoInitHelper", "Push init start");
                // Provider onCreate runs on the main thread during app start, so AutoInitTask runs
                // on its own thread to keep startup from waiting on it.
                new Thread(new AutoInitTask(context)).start();
            }
        } catch (Exception e) {
            // Swallowing every exception here keeps a push setup problem from crashing app
            // startup.
            Log.e("AutoInitHelper", "Push init failed");
        }
        return false;
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }
}
