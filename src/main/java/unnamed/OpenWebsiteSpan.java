/*
 * Clickable text span that opens a website address, read from a string resource, in an external
 * viewer launched from the about screen.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.AboutActivity;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.servicecore.utils.ActivityUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OpenWebsiteSpan extends TextClickSpan {
    public final AboutActivity activity;

    public OpenWebsiteSpan(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The base click handling runs before the intent is built.
        super.onClick(widget);
        Intent intent = new Intent();
        intent.setData(Uri.parse(this.activity.getResources().getString(R.string.personal_information_website_of_miit)));
        intent.setAction("android.intent.action.VIEW");
        // FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtilsKt.startActivitySafely(this.activity, intent);
    }
}
