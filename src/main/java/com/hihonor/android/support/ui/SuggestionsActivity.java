/*
 * Collects one feedback entry: the user picks one of three suggestion-type toggles and types at
 * least 10 trimmed characters, then the submit button builds an Issue carrying device details and
 * runs an IssueSubmitTask that is handed this activity. viewUpdate handles a BaseResp result. Code
 * 0 counts as success: it shows a toast and closes the screen after two seconds. Any other result
 * re-enables the button. A hash of type plus text is remembered after each success, so
 * resubmitting unchanged content skips the network. A top-bar icon that opens LogUploadActivity is
 * wired up only when isLogUploadShow's checks pass.
 */
package com.hihonor.android.support.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hihonor.android.support.R;
import com.hihonor.android.support.SupportSDK;
import com.hihonor.android.support.bean.Function;
import com.hihonor.android.support.bean.FunctionConfig;
import com.hihonor.android.support.bean.Issue;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.global.UserInfo;
import com.hihonor.android.support.logservice.utils.AppLogUtils;
import com.hihonor.android.support.net.self.BaseResp;
import com.hihonor.android.support.report.HiAnalytics;
import com.hihonor.android.support.task.feedback.IssueSubmitTask;
import com.hihonor.android.support.utils.NoDoubleClickListener;
import com.hihonor.android.support.utils.common.StringUtils;
import com.hihonor.android.support.utils.device.KeyboardUtils;
import com.hihonor.android.support.utils.device.ScreenUtil;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.hwtextview.widget.HwTextView;
import com.hihonor.uikit.hwtoggle.widget.HwToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户反馈页面
 */
public class SuggestionsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "SuggestionsActivity";
    /**
     * Minimum trimmed length required before submitting; it is also formatted into the hint and
     * the too-short toast.
     */
    private static final int SUG_MIN_LENGTH = 10;
    /**
     * Upper bound shown by the character counter, which turns red once the trimmed length reaches
     * it.
     */
    private static final int MAX_LENGTH = 500;
    /**
     * Intent extra key; when true, isLogUploadShow returns false and the upload icon stays hidden.
     */
    private static final String IS_FROM_HOME = "isFromHome";

    private EditText mSuggestionDetails;
    private HwToggleButton mTogPdtSug;
    private HwToggleButton mTogCmd;
    private HwToggleButton mTogSpit;

    private UserInfo userInfo;
    private HwButton mSubmitButton;
    private ImageView mUploadImageView;
    private Function function;
    private HwTextView counterTextView;
    private boolean isFrom = false;
    /**
     * Type codes returned by getSuggestionType and sent as the Issue type; -1 means no toggle is
     * checked.
     */
    private static final int SUG_TYPE_PDT = 1;
    private static final int SUG_TYPE_CMD = 2;
    private static final int SUG_TYPE_SPIT = 3;
    /**
     * Set just before a submission starts and passed to HiAnalytics.onIssueEvent when a result
     * arrives.
     */
    private long startTime;
    /**
     * 上次成功提交数据的hash
     */
    private int lastSuccessSubmitMsgHash;
    /**
     * 正在提交反馈的内容hash
     */
    private int beingSubmitMsgHash;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestions);
        // function, userInfo and isFrom must be assigned before initView, because isLogUploadShow
        // reads all three while the views are set up.
        Function logFunction = (Function) CoreManager.getComponentsConfig().get("log");
        this.function = logFunction;
        this.userInfo = SupportSDK.getUserInfo();
        this.isFrom = getIntent().getBooleanExtra(IS_FROM_HOME, false);
        initView();
        ScreenUtil.updateView(this, findViewById(R.id.content_view));
    }

    @Override
    public void setChildVisibility(int visibility) {
        findViewById(R.id.rl_suggest).setVisibility(visibility);
    }

    /**
     * 初始化
     */
    private void initView() {
        mUploadImageView = findViewById(R.id.top_bar_end_icon);
        // Only the icon image is set here; initListener repeats the same check before attaching
        // the click listener.
        if (isLogUploadShow()) {
            Log.i(TAG, "log upload shown");
            mUploadImageView.setImageResource(R.drawable.ic_upload);
        }
        setTitle(getString(R.string.support_suggest_title));
        //输入框
        mSuggestionDetails = findViewById(R.id.et_details);
        mSuggestionDetails.setHint(getResources().getString(R.string.support_suggest_details_hint, SUG_MIN_LENGTH));
        counterTextView = findViewById(R.id.tv_counter);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.magic_functional_red));
        TextView wantTexView = findViewById(R.id.tv_want_title);
        SpannableString spannableString = new SpannableString("* " + getString(R.string.support_suggest_type_title));
        // The span covers index 0 to 1, so only the leading asterisk is drawn red.
        spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        wantTexView.setText(spannableString);

        TextView detailsTextView = findViewById(R.id.tv_details_title);
        spannableString = new SpannableString("* " + getString(R.string.support_suggest_details_title));
        spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        detailsTextView.setText(spannableString);
        //产品建议
        mTogPdtSug = (HwToggleButton) findViewById(R.id.tb_pdt);
        //命令建议
        mTogCmd = (HwToggleButton) findViewById(R.id.tb_cmd);
        //吐槽
        mTogSpit = (HwToggleButton) findViewById(R.id.tb_spit);
        mSubmitButton = findViewById(R.id.btn_suggestion_submit);
        // The submit button is sized between the single-button default and maximum widths that
        // ScreenUtil computes for this screen.
        mSubmitButton.setMinWidth(ScreenUtil.getSingleButtonDefaultWidth(this));
        mSubmitButton.setMaxWidth(ScreenUtil.getSingleButtonMaxWidth(this));
        initListener();
    }

    /**
     * 计算反馈的消息体hash
     *
     * @return hash
     */
    private int getMessageHash() {
        // Prefixes the type code to the untrimmed text, so type 1 with "hello world" hashes
        // "1hello world". Text that differs only in surrounding spaces gives another hash, even
        // though the submitted question is trimmed.
        return (getSuggestionType() + mSuggestionDetails.getText().toString()).hashCode();
    }

    /**
     * 获取建议类型
     *
     * @return 建议类型 1：产品建议，2：命令建议，3：吐槽
     */
    private int getSuggestionType() {
        // Checked in fixed order; onCheckedChanged keeps at most one toggle checked, so the order
        // only matters if that ever breaks.
        if (mTogPdtSug.isChecked()) {
            return SUG_TYPE_PDT;
        } else if (mTogCmd.isChecked()) {
            return SUG_TYPE_CMD;
        } else if (mTogSpit.isChecked()) {
            return SUG_TYPE_SPIT;
        }
        return -1;
    }

    /**
     * After each edit, shows the trimmed length over MAX_LENGTH; for example "  abc  " displays
     * 3/500.
     */
    public class TextCounter implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int len = s.toString().trim().length();
            int color = R.color.magic_color_text_tertiary;
            // At exactly 500 characters or more, the counter uses the functional red colour
            // instead of the tertiary text colour.
            if (len >= MAX_LENGTH) {
                color = R.color.magic_functional_red;
            }
            counterTextView.setTextColor(getResources().getColor(color));
            counterTextView.setText(len + "/" + MAX_LENGTH);
        }
    }

    /**
     * Returns true when pkgName equals any of five package-name strings; a null pkgName never
     * matches and gives false.
     */
    private boolean hiddenLogUpload(String pkgName) {
        List<String> hiddenList = new ArrayList<>();
        hiddenList.add(getString(R.string.smart_space_package_name));
        hiddenList.add(getString(R.string.cloud_space_packge_name));
        hiddenList.add(getString(R.string.quick_game_packge_name));
        hiddenList.add(getString(R.string.gameassistant_packge_name));
        hiddenList.add(getString(R.string.search_packge_name));
        for (int i = 0; i < hiddenList.size(); i++) {
            if (hiddenList.get(i).equals(pkgName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        if (isLogUploadShow()) {
            mUploadImageView.setOnClickListener(this);
        }
        mSubmitButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The keyboard is hidden before either toast, so the message is not covered.
                KeyboardUtils.hideKeyboard(SuggestionsActivity.this);
                // 判断是否按键被选中
                if (mTogPdtSug.isChecked() || mTogCmd.isChecked() || mTogSpit.isChecked()) {
                    mSuggestionDetails.clearFocus();
                    // Length is measured after trimming: "   short   " trims to 5, which is below
                    // 10, so the details tip is shown.
                    if (mSuggestionDetails.getText() != null && mSuggestionDetails.getText().toString().trim().length() >= SUG_MIN_LENGTH) {
                        startTime = System.currentTimeMillis();
                        submitSuggestion();
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.support_suggest_details_tips, SUG_MIN_LENGTH), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.support_suggest_type_select_tips, getResources().getString(R.string.support_suggest_type_title)), Toast.LENGTH_SHORT).show();
                }
            }
        });
        mTogPdtSug.setOnCheckedChangeListener(this);
        mTogCmd.setOnCheckedChangeListener(this);
        mTogSpit.setOnCheckedChangeListener(this);
        mSuggestionDetails.addTextChangedListener(new TextCounter());
    }

    /**
     * The checks run in order: the log function must exist and be enabled, then a yoyo app code on
     * the hidden list and opening from home each return false without logging. After that, user
     * id, access token and the log path must all be present. It is called from both initView and
     * initListener, so a failure reason can be logged twice.
     */
    private boolean isLogUploadShow() {
        String unCompleteMessage = "";
        String appCode;
        if (this.function == null || !this.function.isEnable()) {
            unCompleteMessage = "Log upload function not enable.";
        } else {
            Function yoYoFunction = (Function) CoreManager.getComponentsConfig().get("yoyo");
            FunctionConfig config = CoreManager.config;
            // A missing config yields an empty app code, which is then looked up in the hidden
            // list.
            appCode = config != null ? config.getAppCode() : "";
            if (yoYoFunction != null && yoYoFunction.isEnable() && hiddenLogUpload(appCode)) {
                return false;
            }
            if (this.isFrom) {
                return false;
            }
            if (this.userInfo == null || StringUtils.isEmpty(this.userInfo.getUserId()) || StringUtils.isEmpty(this.userInfo.getAccessToken())) {
                unCompleteMessage = "UserInfo is not complete.Can't get userId or accessToken.";
            } else if (StringUtils.isEmpty(SupportSDK.getLogPath())) {
                unCompleteMessage = "App log path is empty.";
            } else {
                return true;
            }
        }
        Log.i(TAG, unCompleteMessage);
        return false;
    }

    /**
     * 帮助等提交后结束当前界面
     */
    public void closeAfterSubmit() {
        finish();
    }

    /**
     * 设置错误提示信息
     *
     * @param isError 是否是错误
     */
    private void setError(boolean isError) {
        if (isError) {
            mSuggestionDetails.setBackground(getDrawable(R.drawable.toggle_btn_invalide));
        } else {
            mSuggestionDetails.setBackground(getDrawable(R.drawable.hwedittext_bubble));
        }
    }

    private void submitSuccess() {
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.support_submit_success), Toast.LENGTH_SHORT).show();
        // The toast shows first; finish runs 2000 ms later, posted through the submit button's
        // handler, which stays disabled meanwhile.
        mSubmitButton.postDelayed(() -> closeAfterSubmit(), 2000L);
    }

    private void submitSuggestion() {
        // Disabled first so a second tap cannot start another task; only the failure branch of
        // viewUpdate re-enables it.
        mSubmitButton.setEnabled(false);
        // Same type and text as the last success: the screen reports success and closes without
        // sending again.
        if (getMessageHash() == lastSuccessSubmitMsgHash) {
            submitSuccess();
            return;
        }
        // Captured now so viewUpdate records the hash of what was actually sent, even if the text
        // is edited while the task runs.
        beingSubmitMsgHash = getMessageHash();
        HashMap<String, String> devInfo = new HashMap<>();
        devInfo.put("brand", Build.BRAND);
        devInfo.put("model", Build.MODEL);
        devInfo.put("sys_version", AppLogUtils.getSystemVer());
        devInfo.put("rom_version", AppLogUtils.getSystemRomVer());
        devInfo.put("magic_version", AppLogUtils.getMagicUIVer());
        devInfo.put("app_version", AppLogUtils.appVersion(getApplicationContext()));
        Issue issue = new Issue();
        issue.setDevInfo(devInfo);
        // The question is trimmed here, matching the length rule applied before submitting.
        issue.setQuestion(mSuggestionDetails.getText().toString().trim());
        issue.setType(getSuggestionType());
        ArrayList<Issue> issues = new ArrayList<>(1);
        issues.add(issue);
        IssueSubmitTask task = new IssueSubmitTask(issues, this);
        task.execute();
    }

    /**
     * 建议类型选择
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only a newly checked toggle clears the other two. Each setChecked(false) re-enters here
        // with isChecked false and returns at once. Unchecking the active toggle leaves none
        // checked, which the submit handler then rejects.
        if (isChecked) {
            if (button.equals(mTogPdtSug)) {
                mTogCmd.setChecked(false);
                mTogSpit.setChecked(false);
            } else if (button.equals(mTogCmd)) {
                mTogPdtSug.setChecked(false);
                mTogSpit.setChecked(false);
            } else if (button.equals(mTogSpit)) {
                mTogCmd.setChecked(false);
                mTogPdtSug.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_topbar_back) {
            finish();
        } else if (id == R.id.top_bar_end_icon) {
            // Reachable only when isLogUploadShow attached this listener to the end icon.
            Intent intent = new Intent(this, LogUploadActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void viewUpdate(List data, Class clazz) {
        // Analytics are reported for every result, success or failure, before the data is
        // inspected.
        HiAnalytics.onIssueEvent(startTime);
        HiAnalytics.onReport();
        // Only a non-empty BaseResp list whose first element has code 0 counts as success. Null or
        // empty data, another class, or a null first element falls through to the failure toast.
        if (clazz == BaseResp.class && data != null && !data.isEmpty()) {
            BaseResp resp = (BaseResp) data.get(0);
            if (resp != null && Integer.valueOf(0).equals(resp.getCode())) {
                // Remembered so a resubmit of the same type and text goes straight to
                // submitSuccess.
                lastSuccessSubmitMsgHash = beingSubmitMsgHash;
                submitSuccess();
                return;
            }
        }
        // Re-enabled only on failure, letting the user retry the same content.
        mSubmitButton.setEnabled(true);
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.support_submit_fail), Toast.LENGTH_SHORT).show();

    }
}
