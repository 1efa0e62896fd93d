/*
 * Static helpers for widgets and agreement state. They cover prefixed logging and storing
 * agreement consent in the default MMKV store, with that consent mirrored into system settings and
 * a broadcast. checkAgreementStatus decides whether the agreement counts as accepted and has a
 * demo-device shortcut that switches recommendation on. Other helpers record widget visibility
 * flags in Registry.map, turn widget update intents into ExposureAction values, and binary-search
 * a text size that fits a width. setTmsStatus writes the "tms_status" key that
 * checkAgreementStatus reads. parseLifecycle calls hasLifecycleKey to confirm the lifecycle extra
 * exists before reading it.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.ReflectUtilsKt;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Honor Widget Utils.
 */

public final class HonorWidgetUtils {

    /**
     * logInfo.
     *
     * @param msg  The message to be logged
     * @param objs Optional arguments referenced by the format specifiers in the format string
     */
    public static final void logInfo(String msg, Object... objs) {
        LogUtils4.Companion companion = LogUtils4.Companion;
        // The varargs array is copied before it is forwarded, and an empty objs gives an empty
        // copy. A null objs array throws a NullPointerException on objs.length.
        Object[] copyOf = Arrays.copyOf(objs, objs.length);
        // The "hos_manager_" prefix and the message go through ExecuteInsertFunction.concat, so
        // every log line from these helpers carries the same prefix.
        companion.info(ExecuteInsertFunction.concat("hos_manager_", msg), copyOf);
    }

    /**
     * logError.
     *
     * @param msg  The message to be logged
     * @param objs Optional arguments referenced by the format specifiers in the format string
     */
    public static final void logError(String msg, Object... objs) {
        LogUtils4.Companion companion = LogUtils4.Companion;
        Object[] copyOf = Arrays.copyOf(objs, objs.length);
        // Same pattern as logInfo, at error level.
        companion.error(ExecuteInsertFunction.concat("hos_manager_", msg), copyOf);
    }

    /**
     * logDebug.
     *
     * @param msg  The message to be logged
     * @param objs Optional arguments referenced by the format specifiers in the format string
     */
    public static final void logDebug(String msg, Object... objs) {
        LogUtils4.Companion companion = LogUtils4.Companion;
        Object[] copyOf = Arrays.copyOf(objs, objs.length);
        // Same pattern as logInfo, at debug level.
        companion.debug(ExecuteInsertFunction.concat("hos_manager_", msg), copyOf);
    }

    /**
     * setAmsAgreementConfirmed.
     */
    public static final void setAmsAgreementConfirmed() {
        // checkAgreementStatus does not consult this key; it reads only "agree_status" and
        // "tms_status".
        MMKV.defaultMMKV().encode("ams_agreement_confirm", true);
    }

    /**
     * setTmsStatus.
     *
     * @param after 是否同意协议
     */
    public static final void setTmsStatus(boolean after) {

        // Only an acceptance sends the welfare-switch broadcast. A refusal still updates MMKV and
        // settings below.
        if (after) {
            RecommendSwitchManager.Companion companion = RecommendSwitchManager.Companion.EMPTY;
            SwitchStates value = RecommendSwitchManager.Companion.INSTANCE.switchState.getValue();
            // The welfare state is true unless the stored switch value is exactly "off". A null
            // switch map or a missing key counts as on, so "on" gives true, null gives true and
            // "off" gives false.
            boolean welfareSwitchState = !Intrinsics.areEqual(value != null ? value.get("service_center_participate_activity") : null, "off");
            Intent intent = new Intent();
            intent.setAction("com.hihonor.servicecenter.WELFARE_SWITCH");
            intent.putExtra("get_welfare_switch_state", welfareSwitchState);
            // Only receivers holding the START_COMPONENT permission receive this broadcast.
            AppContext.getGlobalContext().sendBroadcast(intent, "com.hihonor.servicecenter.permission.START_COMPONENT");
        }
        // This is written for both true and false, so a refusal overwrites an earlier acceptance
        // that checkAgreementStatus would otherwise see.
        MMKV.defaultMMKV().encode("tms_status", after);

        // The 1 or 0 is mirrored into the system settings key. A failure such as a
        // SecurityException without settings-write access is only logged at debug, so MMKV and
        // settings can then disagree.
        if (after) {
            try {
                Settings.System.putInt(AppContext.getGlobalContext().getContentResolver(), "servicecenter.sign.status", 1);
            } catch (Exception e) {
                LogUtils.Companion companion1 = LogUtils.Companion;
                String strValue = e.getMessage();
                companion1.d("recordInSettingProvider: %S", strValue);
            }
        } else {
            try {
                Settings.System.putInt(AppContext.getGlobalContext().getContentResolver(), "servicecenter.sign.status", 0);
            } catch (Exception e2) {
                LogUtils.Companion companion2 = LogUtils.Companion;
                String strValue2 = e2.getMessage();
                companion2.d("recordInSettingProvider: %S", strValue2);
            }

        }
    }

    /**
     * checkAgreementStatus.
     *
     * @return payload 是否同意协议
     */
    public static final boolean checkAgreementStatus() {
        MMKV kv = MMKV.defaultMMKV();
        // Either key being true counts as accepted. decodeBool returns false for an absent key, so
        // a fresh install starts as not accepted.
        boolean payload = kv.decodeBool("agree_status") || kv.decodeBool("tms_status");
        if (!payload) {
            HiboardUtils hiboardUtils = HiboardUtils.INSTANCE;
            // The vendor and country system properties are read by reflection with "" as the
            // default. A result that is not a String becomes null and then fails both demo
            // comparisons.
            Object obj = ReflectUtilsKt.invokeStaticFun("com.hihonor.android.os.SystemPropertiesEx", "get", new Class[] { String.class, String.class }, new Object[] { "msc.sys.vendor", "" });
            String strValue = obj instanceof String ? (String) obj : null;
            Object obj2 = ReflectUtilsKt.invokeStaticFun("com.hihonor.android.os.SystemPropertiesEx", "get", new Class[] { String.class, String.class }, new Object[] { "msc.sys.country", "" });
            if (!(obj2 instanceof String)) {
                obj2 = null;
            }
            String strValue2 = (String) obj2;
            // The vendor comparison ignores case but the country comparison does not: vendor
            // "DEMO" matches, country "DEMO" does not.
            boolean zEquals = StringsKt.equals("demo", strValue, true);
            boolean zB = Intrinsics.areEqual("demo", strValue2);
            LogUtils.Companion.d("isVendorDemo = " + zEquals + ",isCountryDemo = " + zB);
            // A demo device is treated as accepted and has recommendation switched on in three
            // places. Nothing here persists the acceptance, so every later call on a demo device
            // repeats the check and launches the updates again.
            if (zB || zEquals) {
                payload = true;
                RecommendSwitchManager.Companion companion = RecommendSwitchManager.Companion.EMPTY;
                RecommendSwitchManager switchManager = RecommendSwitchManager.Companion.INSTANCE;
                Objects.requireNonNull(switchManager);
                LogUtils.Companion.d("updateOobeLocalSwitch");
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Both coroutines are fire-and-forget, and the method returns true before the
                // local switch or the settings write has finished.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(defaultDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LocalSwitchUpdateBlock(switchManager, "service_center_recommend", "on", null));
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SettingsWriteBlock("servicecenter.recommend.status", 1, null));
                RecommendSettings.setRecommendStatus(true);
            }
        }
        return payload;
    }

    /**
     * 更新卡片状态.
     *
     * @param ids   卡片id数组
     * @param state 状态
     */
    public static final void updateWidgetState(int[] ids, boolean state) {
        // A null ids array throws here, before anything is logged or changed.
        Intrinsics.checkNotNullParameter(ids, "ids");
        LogUtils.Companion.d("updateWidgetState " + ids.length + ' ' + state);
        // Each id is put into Registry.map with the given state. An empty array changes nothing.
        HashMap map = Registry.map;
        Objects.requireNonNull(Registry.Holder.INSTANCE);
        // Ids not in the array keep their earlier entries. A repeated id just writes the same
        // value twice.
        if (state) {
            for (int i : ids) {
                Registry.map.put(i, true);
            }
        } else {
            for (int i2 : ids) {
                Registry.map.put(i2, false);
            }
        }
    }

    /**
     * 解析控件生命周期.
     *
     * @param intent intent
     * @return 卡片生命周期操作
     */
    public static final ExposureAction parseLifecycle(Intent intent) {
        // An action is produced only for an APPWIDGET_UPDATE intent that carries a non-empty
        // "appWidgetIds" array and a non-empty WIDGET_LIFECYCLE string in the nested widget
        // bundle. Every other case, including exceptions, gives PassThroughAction.
        try {
            // A null intent yields a null action, which is not equal to the update action, so it
            // returns PassThroughAction at once.
            boolean z = Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.appwidget.action.APPWIDGET_UPDATE");
            if (!z) {
                String aalt = "lifecycle: action = " + (intent != null ? intent.getAction() : null);
                LogUtils.Companion.d(aalt);
                return ExposureAction.PassThroughAction.INSTANCE;
            }
            int[] iArIds = null;
            if (intent != null) {
                Bundle statusEx = intent.getExtras();
                if (statusEx != null) {
                    iArIds = statusEx.getIntArray("appWidgetIds");
                }
            }
            // isIntData stays true when the id array is null or empty and becomes false otherwise,
            // so the branch below runs only with at least one id.
            boolean isIntData = true;
            if (iArIds != null && (!(iArIds.length == 0))) {
                isIntData = false;
            }
            if (!isIntData) {
                // The intent is non-null here because a null intent has already returned above.
                boolean hasLifeSuppotr = hasLifecycleKey(intent);
                if (hasLifeSuppotr) {
                    String state = null;

                    Bundle statusEx2 = intent.getExtras();
                    if (statusEx2 != null) {
                        Bundle bundle = statusEx2.getBundle("SEND_DATA_BY_HONOR_APPWIDGET");
                        if (bundle != null) {
                            state = bundle.getString("WIDGET_LIFECYCLE");
                        }
                    }
                    if (state != null) {
                        // "onHide" gives UnexposedAction and "onShow" gives ExposedAction, each
                        // with the ids and the AppWidgetManager for the global context. Any other
                        // value, such as "onResume", leaves the switch and gives
                        // PassThroughAction. This includes a string that shares a hash but fails
                        // equals, which falls through to the second case and fails again.
                        switch (state.hashCode()) {
                            case -1013295167:
                                if (state.equals("onHide")) {
                                    AppWidgetManager widgetManager = AppWidgetManager.getInstance(AppContext.getGlobalContext());
                                    Intrinsics.checkNotNullExpressionValue(widgetManager, "getInstance(globalContext)");
                                    return new ExposureAction.UnexposedAction(iArIds, widgetManager);
                                }
                            case -1012968068:
                                if (state.equals("onShow")) {
                                    AppWidgetManager widgetManager2 = AppWidgetManager.getInstance(AppContext.getGlobalContext());
                                    Intrinsics.checkNotNullExpressionValue(widgetManager2, "getInstance(globalContext)");
                                    return new ExposureAction.ExposedAction(iArIds, widgetManager2);
                                }
                        }
                    }
                    return ExposureAction.PassThroughAction.INSTANCE;
                }
                LogUtils.Companion.d("lifecycle:not support");
                return ExposureAction.PassThroughAction.INSTANCE;
            }
            LogUtils.Companion.d("lifecycle: no widget ids");
            return ExposureAction.PassThroughAction.INSTANCE;
        } catch (Exception e) {
            LogUtils.Companion companion = LogUtils.Companion;
            String aaxx = "lifecycle ex," + e.getMessage();
            companion.e(aaxx);
            return ExposureAction.PassThroughAction.INSTANCE;
        }
    }

    /**
     * Returns true only when the nested bundle holds a non-empty WIDGET_LIFECYCLE string. A null
     * intent, missing bundles, an empty string or an exception all give false, and the result is
     * logged at debug on every call.
     */
    public static final boolean hasLifecycleKey(Intent intent) {
        boolean lifeKeySuppert = false;
        try {
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    Bundle businessBundle = bundle.getBundle("SEND_DATA_BY_HONOR_APPWIDGET");
                    if (businessBundle != null) {
                        String hatsel = businessBundle.getString("WIDGET_LIFECYCLE");
                        if (!(hatsel == null || hatsel.length() == 0)) {
                            lifeKeySuppert = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            lifeKeySuppert = false;
            LogUtils.Companion companion = LogUtils.Companion;
            String aeyfg = "isWidgetExposureRealTime," + e.getMessage();
            companion.e(aeyfg);
        }
        LogUtils.Companion.d("feature hasKey:" + lifeKeySuppert);
        return lifeKeySuppert;
    }

    /**
     * Binary search over pixel sizes in [low, high] for a size whose measured width fits
     * trueWidth. Example with low 10, high 20 and text that fits up to 14.3: 15 is too wide, then
     * 12.5 fits, then 13.75 fits, then 14.375 is too wide, then 14.0625 fits. The range is now
     * 0.3125 wide, so 14.0625 is returned.
     */
    public static final float fitTextSize(CharSequence text, TextPaint paint, float trueWidth, float low, float high, DisplayMetrics displayMetrics) {
        float size = (low + high) / 2.0f;
        float width = high - low;
        // With COMPLEX_UNIT_PX, applyDimension returns size unchanged. The paint is left at the
        // last size measured, which need not be the size returned.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, displayMetrics));
        float measureText = paint.measureText(text, 0, text.length());
        // The width check comes after measuring. A range narrower than 0.5, or high below low,
        // returns low, and text too wide even at low also ends by returning the original low.
        if (width < 0.5f) {
            return low;
        }
        if (measureText > trueWidth) {
            return fitTextSize(text, paint, trueWidth, low, size, displayMetrics);
        }
        // An exact width match returns the midpoint at once. Text narrower than trueWidth moves
        // the search to the upper half.
        return measureText < trueWidth ? fitTextSize(text, paint, trueWidth, size, high, displayMetrics) : size;
    }
}
