/*
 * Shows the email-support page: a tip naming the support address and the languages it answers in,
 * with the address clickable to open a mail chooser. onCreate reads the address and a
 * comma-separated language list from CoreManager and falls back to a string-resource address when
 * the address is empty. getSupportLanguage turns the language names into localized labels.
 * onCreate formats the address and labels into the tip string, then spans the address for clicks
 * and colour. The base class's network panel shows or hides the email_tips view through
 * setChildVisibility.
 */
package com.hihonor.android.support.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.hihonor.android.support.R;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.utils.device.ScreenUtil;
import com.hihonor.uikit.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Objects;

public class EmailTipsActivity extends BaseActivity {
    private static final String TAG = "EmailTipsActivity";
    /**
     * Raw comma-separated language names from CoreManager, used only as input to
     * getSupportLanguage.
     */
    private String emailSupportLanguage;
    /**
     * The support address; replaced by the default_online_url resource when null or empty, before
     * any span uses it.
     */
    private String onlineUrl;

    @Override // com.hihonor.android.support.ui.BaseActivity
    public void viewUpdate(List<?> list, Class<?> cls) {
    }

    @Override // com.hihonor.android.support.ui.BaseActivity
    public void setChildVisibility(int visible) {
        findViewById(R.id.email_tips).setVisibility(visible);
    }

    @Override // com.hihonor.android.support.ui.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: it builds the custom root that setContentView below adds this page to.
        super.onCreate(savedInstanceState);
        this.onlineUrl = CoreManager.getOnlineUrl();
        this.emailSupportLanguage = CoreManager.getEmailSupportLanguage();
        setContentView(R.layout.activity_email_tips);
        setTitle(getString(R.string.support_online_email));
        TextView textView = (HwTextView) findViewById(R.id.email);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Used only when getSupportLanguage returns empty, which happens only for a null or empty
        // list. That fallback is this literal word, not the localized English label.
        String defaultLanguage = "English";
        if (this.onlineUrl == null || this.onlineUrl.isEmpty()) {
            this.onlineUrl = getString(R.string.default_online_url);
        }
        String supportLanguage = getSupportLanguage(this.emailSupportLanguage);
        String languageText = (supportLanguage == null || supportLanguage.isEmpty()) ? defaultLanguage : supportLanguage;
        // The address is the first format argument and the language text the second.
        String tips = getResources().getString(R.string.support_email_tips, this.onlineUrl, languageText);
        builder.append(tips);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The address goes both into the mailto URI and into the EMAIL extra. A device
                // without a mail handler only logs the ActivityNotFoundException.
                Uri uri = Uri.parse("mailto:" + EmailTipsActivity.this.onlineUrl);
                Intent intent = new Intent("android.intent.action.SENDTO", uri);
                intent.putExtra("android.intent.extra.EMAIL", EmailTipsActivity.this.onlineUrl);
                try {
                    EmailTipsActivity.this.startActivity(Intent.createChooser(intent, "选择邮箱"));
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "No Activity found to handle Intent { act=android.intent.action.SENDTO }");
                }
            }
        }, tips.indexOf(this.onlineUrl), this.onlineUrl.length() + tips.indexOf(this.onlineUrl), 17);
        // Colours the same range as the clickable span.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.magic_functional_blue)), tips.indexOf(this.onlineUrl), this.onlineUrl.length() + tips.indexOf(this.onlineUrl), 33);
        // LinkMovementMethod is what delivers taps on the text to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
        ScreenUtil.updateView(this, findViewById(R.id.main_content_view));
    }

    /**
     * Splits on commas without trimming, so an entry such as " English" with a leading space
     * matches no case and is dropped. Each known name adds its localized label plus a comma, and
     * unknown names are skipped. For example, "Chinese,Czech" yields the Chinese and Czech labels
     * joined by a comma.
     */
    private String getSupportLanguage(String languages) {
        if (languages == null || languages.isEmpty()) {
            return "";
        }
        StringBuffer languageCodeSb = new StringBuffer();
        String[] languageArray = languages.split(",");
        for (String language : languageArray) {
            // split never yields null elements, so this check never throws here.
            Objects.requireNonNull(language);
            switch (language) {
                case "Chinese":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_Chinese)).append(",").toString());
                    break;
                case "Hungarian":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_Hungarian)).append(",").toString());
                    break;
                case "Russian":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_Russian)).append(",").toString());
                    break;
                case "Serbian":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_Serbian)).append(",").toString());
                    break;
                case "Italian":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_Italian)).append(",").toString());
                    break;
                case "Spanish":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_Spanish)).append(",").toString());
                    break;
                case "Romanian":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_Romanian)).append(",").toString());
                    break;
                case "English":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_English)).append(",").toString());
                    break;
                case "Czech":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_Czech)).append(",").toString());
                    break;
                case "Malaysia":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_Malaysia)).append(",").toString());
                    break;
                case "Turkish":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_Turkish)).append(",").toString());
                    break;
                case "Finnish":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_Finnish)).append(",").toString());
                    break;
                case "Arabic":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_Arabic)).append(",").toString());
                    break;
                case "France":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_France)).append(",").toString());
                    break;
                case "German":
                    languageCodeSb.append(new StringBuilder().append(getString(R.string.support_language_German)).append(",").toString());
                    break;
                default:
                    break;
            }
        }
        // When no name matched, the English label is used, so the list always has a trailing comma
        // for the substring below to strip.
        if (languageCodeSb.toString().isEmpty()) {
            languageCodeSb.append(getString(R.string.support_language_English) + ",");
        }
        // Drops only the final comma. Duplicates are kept, so "English,English" gives the English
        // label twice.
        return languageCodeSb.toString().substring(0, languageCodeSb.length() - 1);
    }
}
