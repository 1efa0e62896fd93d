/*
 * Opens one of the privacy and agreement screens, chosen by a string name, through the
 * IPrivacyJump contract. privacyJumpByName copies the caller's intent or makes a new one, clears
 * its flags and points it at the activity class matched by name. It then tags the intent with an
 * intent_flag extra, except for open_license, and adds FLAG_ACTIVITY_NEW_TASK when the context is
 * not a ComponentActivity. Finally it starts the activity, logging instead of throwing on
 * IllegalArgumentException or ActivityNotFoundException. A null context falls back to
 * AppContext.getContext().
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ComponentActivity;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.AgreementActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.AgreementDialogActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.DataSharingActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.ExtendActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.LocationPermissionActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.OpenLicenseActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PermissionShowActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PersonalInformationListActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyChangeActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacySignActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacySummaryActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendAgreementActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendDialogActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendPrivacyActivity;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.UserAgreementActivity;
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyActivityLauncher implements IPrivacyJump {
    @Override
    public void privacyJumpByName(String activityName, Context context, Intent intent) {
        LogUtils.Companion companion = LogUtils.Companion;
        companion.d(activityName);
        if (context == null) {
            context = AppContext.getContext();
        }
        Intent launchIntent = null;
        // Working on a copy keeps the setFlags, setClass and putExtra calls below from changing
        // the Intent the caller passed in.
        Object clone = intent != null ? intent.clone() : null;
        if (clone instanceof Intent) {
            launchIntent = (Intent) clone;
        }
        if (launchIntent == null) {
            launchIntent = new Intent();
        }
        // Drops every flag carried over from the caller's intent, so NEW_TASK below is the only
        // flag this method can leave set.
        launchIntent.setFlags(0);
        companion.d("activityName : " + activityName);
        // A null activityName makes this switch throw NullPointerException before anything starts.
        // An unmatched name sets no class, so the intent keeps whatever component the caller's
        // copy had, or none.
        switch (activityName) {
            case "AgreementDialogActivity":
                launchIntent.setClass(context, AgreementDialogActivity.class);
                break;
            case "AgreementActivity":
                launchIntent.setClass(context, AgreementActivity.class);
                break;
            case "DataSharingActivity":
                launchIntent.setClass(context, DataSharingActivity.class);
                break;
            case "ExtendActivity":
                launchIntent.setClass(context, ExtendActivity.class);
                break;
            case "LocationPermissionActivity":
                launchIntent.setClass(context, LocationPermissionActivity.class);
                break;
            // The name "PermissionActivity" opens PermissionShowActivity, so the key and the class
            // name differ here.
            case "PermissionActivity":
                launchIntent.setClass(context, PermissionShowActivity.class);
                break;
            case "PersonalInformationListActivity":
                launchIntent.setClass(context, PersonalInformationListActivity.class);
                break;
            case "PrivacyActivity":
                launchIntent.setClass(context, PrivacyActivity.class);
                break;
            case "PrivacyChangeActivity":
                launchIntent.setClass(context, PrivacyChangeActivity.class);
                break;
            case "PrivacySignActivity":
                launchIntent.setClass(context, PrivacySignActivity.class);
                break;
            case "PrivacySummaryActivity":
                launchIntent.setClass(context, PrivacySummaryActivity.class);
                break;
            case "RecommendAgreementActivity":
                launchIntent.setClass(context, RecommendAgreementActivity.class);
                break;
            case "RecommendDialogActivity":
                launchIntent.setClass(context, RecommendDialogActivity.class);
                break;
            case "RecommendPrivacyActivity":
                launchIntent.setClass(context, RecommendPrivacyActivity.class);
                break;
            case "UserAgreementActivity":
                launchIntent.setClass(context, UserAgreementActivity.class);
                break;
            // The only key in lower case with an underscore, matched exactly as written.
            case "open_license":
                launchIntent.setClass(context, OpenLicenseActivity.class);
                break;
        }
        // For example, "PrivacyActivity" gets intent_flag=intent_on_line_flag, while
        // "open_license" gets no such extra.
        if (!Intrinsics.areEqual(activityName, "open_license")) {
            launchIntent.putExtra("intent_flag", "intent_on_line_flag");
        }
        // FLAG_ACTIVITY_NEW_TASK is added for any context that is not an androidx
        // ComponentActivity, including the fallback context used when none is passed.
        if (!(context instanceof ComponentActivity)) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only these two exceptions are logged and swallowed; any other runtime exception from
        // startActivity reaches the caller.
        try {
            context.startActivity(launchIntent);
        } catch (IllegalArgumentException e) {
            LogUtils.Companion.e("startActivity IllegalArgumentException");
        } catch (ActivityNotFoundException e) {
            LogUtils.Companion.e("startActivity ActivityNotFoundException");
        }
    }
}
