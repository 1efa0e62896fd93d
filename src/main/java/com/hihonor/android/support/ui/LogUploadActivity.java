/*
 * Runs a log-upload form. The problem time is fixed when the screen opens, and the form also holds
 * a description with a length counter, picked attachment URIs, a checkbox that must be ticked and
 * an optional device choice. Device choice uses a grid of up to six devices plus a bottom-sheet
 * dialog listing all of them; the two adapters' selection positions are kept in step and read
 * together by getSelectDevice and restoreState. Submitting checks the checkbox and Wi-Fi, then
 * upload builds file lists and runs LogUploadTask, and viewUpdate shows the result. uploadFlag is
 * shared by the back handlers, the interrupt dialog listener and viewUpdate, so a back press
 * during an upload asks first and a result that arrives meanwhile is held until the dialog is
 * answered. Attachments and both device positions are saved in the instance state and restored on
 * recreation.
 */
package com.hihonor.android.support.ui;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hihonor.android.support.R;
import com.hihonor.android.support.SupportSDK;
import com.hihonor.android.support.adapter.FileListAdapter;
import com.hihonor.android.support.adapter.LogUploadDeviceAdapter;
import com.hihonor.android.support.bean.Device;
import com.hihonor.android.support.bean.FunctionConfig;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.global.DeviceInfo;
import com.hihonor.android.support.logservice.utils.AppLogUtils;
import com.hihonor.android.support.net.self.BaseResp;
import com.hihonor.android.support.net.self.SupportServerApiService;
import com.hihonor.android.support.task.feedback.log.LogUploadTask;
import com.hihonor.android.support.ui.fragment.SupportDialogFragment;
import com.hihonor.android.support.utils.DisplayUtilKt;
import com.hihonor.android.support.utils.NoDoubleClickListener;
import com.hihonor.android.support.utils.ToastUtils;
import com.hihonor.android.support.utils.common.DateTimeUtil;
import com.hihonor.android.support.utils.common.StringUtils;
import com.hihonor.android.support.utils.device.NetworkUtil;
import com.hihonor.android.support.utils.device.ScreenUtil;
import com.hihonor.android.support.view.GridLayoutItemDecoration;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.hwcheckbox.widget.HwCheckBox;
import com.hihonor.uikit.hwedittext.widget.HwEditText;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

/**
 * Also serves as the click listener for the top-bar icons: back goes through the same interrupt
 * check as onBackPressed, and the history icon opens LogUpHistActivity.
 */
public class LogUploadActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "LogUploadActivityUpload";
    /**
     * Bundle keys used by onSaveInstanceState and read back in restoreState: the attachment URI
     * list and the selection positions of the grid adapter and of the dialog adapter.
     */
    private static final String IMA_LIST = "imgList";
    private static final String DEVICE_POS = "devicePos";
    private static final String DEVICE_DIALOG_POS = "deviceDialogPos";
    /**
     * Only drives the description counter: at 300 or more trimmed characters the counter turns
     * red. Nothing here truncates the text or blocks submitting.
     */
    private static final int MAX_LENGTH = 300;
    /**
     * Upload lifecycle kept in uploadFlag: WAITING before any submit, UPLOADING while the task
     * runs, INTEND_CANCEL while the interrupt dialog is open, FINISH once viewUpdate has a result,
     * and CANCELED after the user confirms the interrupt.
     */
    private static final int UPLOAD_STATE_WAITING = 0;
    private static final int UPLOAD_STATE_UPLOADING = 1;
    private static final int UPLOAD_STATE_FINISH = 2;
    private static final int UPLOAD_STATE_INTEND_CANCEL = 3;
    private static final int UPLOAD_STATE_CANCELED = 4;
    /**
     * Request codes matched in onActivityResult. A REQUEST_ALBUMS result is the attachment picker
     * and goes through the source and size checks.
     */
    private static final int REQUEST_EXTERNAL_STORAGE_READ = 2;
    private static final int REQUEST_ALBUMS = 1;
    /**
     * Accepted origins for picked attachments. imagesSecurityCheck compares only scheme plus
     * authority against these strings, so the path and query of a URI never affect the result.
     */
    private static final String GALLERY_RESOURCES = "content://media";
    private static final String PHOTOS = "content://com.google.android.apps.photos.contentprovider";
    private static final String MIUI_PHOTOS = "content://com.miui.gallery";
    private static final String MIUI_FOLDER = "content://com.android.fileexplorer.myprovider";
    private static final String MIUI_OVERSEA_PHOTOS = "content://com.mi.android.globalFileexplorer.myprovider";

    /**
     * Static, so it is shared by every instance and outlives the activity. It must be set through
     * setDeviceInfo before onCreate runs initDevice. Otherwise getDevices returns an empty list
     * and the device section stays hidden.
     */
    private static DeviceInfo deviceInfo;
    /**
     * Counters for one picker result. Both are reset at the start of each REQUEST_ALBUMS result,
     * and getClipDataUriList increments them. A non-zero over100FileNum produces the size-limit
     * toast.
     */
    private int errorFileNum;
    private int over100FileNum;
    private View progress;
    private TextView mPicTipsTv;
    private HwTextView probDesNum;
    private HwButton submitBtn;
    private HwEditText probTime;
    private HwEditText probDes;
    private RecyclerView imgListRv;
    private FileListAdapter adapter;
    private HwCheckBox checkBox;
    private TextView titleUpLog;
    private ConstraintLayout deviceLayout;
    private LinearLayout deviceMore;
    private RecyclerView deviceListRv;
    private LogUploadDeviceAdapter mUploadDeviceAdapter;
    private LogUploadDeviceAdapter mDialogDeviceAdapter;
    private BottomSheetDialog mDeviceDialog;
    private TextView mDialogOk;
    private HwTextView tvMore;
    private ImageView mHistImageView;
    private LogUploadTask uploadTask;
    /**
     * Captured once in initView, shown in the disabled time field and passed to the upload task.
     * It therefore records when the screen opened, not when the user pressed submit.
     */
    private long curTime;
    private int uploadFlag = UPLOAD_STATE_WAITING;
    /**
     * Last result passed to viewUpdate. It is kept so the interrupt dialog listener can replay it
     * when the upload finished while that dialog was open.
     */
    private List uploadRes;

    /**
     * Attached to both the dialog's close icon and its OK view. Only a TextView click, the OK
     * view, copies the dialog's selection into the grid adapter and refreshes the label, and every
     * click dismisses the dialog. The copied position may be above 5, which the six-item grid
     * cannot show; getSelectDevice then falls back to the dialog's position.
     */
    private final NoDoubleClickListener mClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view instanceof TextView) {
                if (mUploadDeviceAdapter != null) {
                    mUploadDeviceAdapter.setSelectPosition(mDialogDeviceAdapter.getSelectPosition());
                }
                mUploadDeviceAdapter.notifyDataSetChanged();
                changeMoreText();
            }

            if (mDeviceDialog != null) {
                mDeviceDialog.dismiss();
            }
        }
    };

    /**
     * authVerification makes a blocking Retrofit call, so it is scheduled on the RxJava io
     * scheduler instead of the main thread. The catch only covers failure to schedule. Errors
     * inside the call are handled by authVerification itself.
     */
    private void checkAccessToken() {
        try {
            Schedulers.io().scheduleDirect(() -> authVerification());
        } catch (Exception e) {
            Log.e(TAG, "SupportSDK stopService error " + e);
        }
    }

    /**
     * The dialog's device list is not filled here; the "more" click listener loads it the first
     * time the dialog opens. The adapter callback re-evaluates whether OK is enabled, via
     * setDialogButtonStatus.
     */
    private void initDeviceDialog() {
        mDeviceDialog = new BottomSheetDialog(this);
        mDeviceDialog.setContentView(R.layout.dialog_log_decice);
        mDialogDeviceAdapter = new LogUploadDeviceAdapter(() -> {
            setDialogButtonStatus();
            return null;
        });
        RecyclerView deviceRv = mDeviceDialog.findViewById(R.id.dialog_rv_devices);
        if (deviceRv != null) {
            // Three columns with 12dp spacing, the same geometry as the in-page grid built in
            // initDeviceRy.
            GridLayoutManager ft = new GridLayoutManager(this, 3);
            deviceRv.setLayoutManager(ft);
            deviceRv.addItemDecoration(new GridLayoutItemDecoration(DisplayUtilKt.dp2px(this, 12f), 3));
            deviceRv.setAdapter(mDialogDeviceAdapter);
        }

        // design_bottom_sheet is the material library's container inside BottomSheetDialog. Making
        // it transparent lets the dialog layout's own background show, and the behaviour is pinned
        // to a 550dp peek height that cannot be hidden.
        FrameLayout bottomSheet = mDeviceDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setPeekHeight(DisplayUtilKt.dp2px(this, 550F));
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View view, int i) {
                    // Whenever a drag starts, the sheet is forced back to collapsed, so the user
                    // can neither drag it open further nor drag it away. It stays at the 550dp
                    // peek height.
                    if (i == BottomSheetBehavior.STATE_DRAGGING) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }

                @Override
                public void onSlide(View view, float v) {

                }
            });
        }

        ImageView mCloseIv = mDeviceDialog.findViewById(R.id.dialog_iv_close);
        mDialogOk = mDeviceDialog.findViewById(R.id.dialog_ok);
        TextView mDevicesNum = mDeviceDialog.findViewById(R.id.dialog_devices_num);
        if (mCloseIv != null) {
            mCloseIv.setOnClickListener(mClickListener);
        }
        if (mDialogOk != null) {
            mDialogOk.setOnClickListener(mClickListener);
        }
        // Shown as, for example, "( 8 )" for eight devices. With no devices the label keeps its
        // layout text.
        if (mDevicesNum != null && getDevices().size() > 0) {
            mDevicesNum.setText(new StringBuilder("( ").append(getDevices().size()).append(" )").toString());
        }
    }

    /**
     * Fills the in-page grid with at most six devices and shows the "more" row only when there are
     * more. Example: with 8 devices the grid shows indexes 0 to 5, and devices 6 and 7 can only be
     * picked in the dialog. With no devices, or no grid adapter, the whole device section is
     * hidden.
     */
    private void initDeviceTiTle() {
        if (mUploadDeviceAdapter != null && getDevices().size() > 0) {
            List<Device> list = getDevices();
            int size = list.size();
            if (size > 6) {
                deviceMore.setVisibility(View.VISIBLE);
                // subList is a view of the first six entries of the same list, so grid positions 0
                // to 5 match indexes in getDevices. getSelectDevice and restoreState rely on this.
                list = list.subList(0, 6);
            } else {
                deviceMore.setVisibility(View.GONE);
            }
            Log.d(TAG, new StringBuilder("device size = ").append(list.size()).toString());
            mUploadDeviceAdapter.setNewData(list);
            deviceLayout.setVisibility(View.VISIBLE);
        } else {
            deviceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Assigns every view field that initListener, initDevice and restoreState later use. It must
     * therefore run first in onCreate, and deviceLayout, deviceMore, tvMore and deviceListRv must
     * be assigned before initDevice is called.
     */
    private void initView() {
        setTitle(getString(R.string.support_log_upload_title));

        mHistImageView = findViewById(R.id.top_bar_end_icon);
        mHistImageView.setOnClickListener(this);
        mHistImageView.setImageResource(R.drawable.ic_record);
        ForegroundColorSpan redForeGroundColor = new ForegroundColorSpan(getResources().getColor(R.color.magic_functional_red));
        ForegroundColorSpan blueForeGroundColor = new ForegroundColorSpan(getResources().getColor(R.color.magic_functional_blue));

        probTime = (HwEditText) findViewById(R.id.ev_time);
        // The time field is read-only and shows curTime formatted to the minute.
        probTime.setEnabled(false);

        curTime = System.currentTimeMillis();
        probTime.setText(DateTimeUtil.stampToDate(curTime, "yyyy-MM-dd HH:mm"));

        probDes = (HwEditText) findViewById(R.id.ev_question_des);
        probDesNum = findViewById(R.id.tv_counter);
        mPicTipsTv = findViewById(R.id.tv_sub_title_pic_tips);
        // The second format argument, 100, is the same figure used in the size-limit toast in
        // onActivityResult.
        mPicTipsTv.setText(getString(R.string.support_log_upload_sub_title_pic_tips, 4, 100));
        imgListRv = findViewById(R.id.rv_pics);

        FlexboxLayoutManager manager = new FlexboxLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        //flex 的换行模式：是否允许其所有子级都尽可能放在一行中，还是允许在多行上换行。
        manager.setFlexWrap(1);
        //flex 的方向：水平方向
        manager.setFlexDirection(0);
        imgListRv.setLayoutManager(manager);
        adapter = new FileListAdapter(this);
        imgListRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        titleUpLog = findViewById(R.id.tv_sub_title_log);
        // The leading "* " is added so that the red span below, covering index 0 to 1, colours
        // only the asterisk.
        String titleLog = "* " + getString(R.string.support_log_upload_sub_title_log);
        SpannableString spannableString = new SpannableString(titleLog);
        spannableString.setSpan(redForeGroundColor, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleUpLog.setText(spannableString);

        checkBox = (HwCheckBox) findViewById(R.id.hwcheckbox_default_style);
        String content = getString(R.string.support_log_upload_check_content, getString(R.string.support_log_upload_check_content_emphasize));
        SpannableString checkBoxContent = new SpannableString(content);
        checkBox.setText(checkBoxContent);

        deviceLayout = findViewById(R.id.cl_device_info);
        deviceMore = findViewById(R.id.device_more);
        tvMore = findViewById(R.id.tv_more);
        deviceListRv = findViewById(R.id.rv_devices);
        initDevice();

        progress = findViewById(R.id.ll_uploading_progress);

        submitBtn = (HwButton) findViewById(R.id.btn_log_submit);
        submitBtn.setMinWidth(ScreenUtil.getSingleButtonDefaultWidth(this));
        submitBtn.setMaxWidth(ScreenUtil.getSingleButtonMaxWidth(this));
    }

    /**
     * Locks the form, then turns each attachment URI into a File. When no real path resolves, a
     * placeholder name of "attachmentFile_" plus the current millis is used, so the attachment
     * count is preserved even without a path.
     */
    private void upload() {
        contentEditable(false);

        //当前选择的文件
        List<Uri> list = adapter.getDatas();
        ArrayList<File> selectedFile = new ArrayList<>();
        for (Uri uri : list) {
            if (uri != null) {  //保护下空指针
                String filePath = AppLogUtils.getRealPath(this, uri);
                if (TextUtils.isEmpty(filePath)) {
                    filePath = "attachmentFile_" + System.currentTimeMillis();
                }
                File file = new File(filePath);
                selectedFile.add(file);
            }
        }

        // The SDK log path is added as a single entry only when it is set and differs from this
        // app's external cache directory. Otherwise only the attachments are sent.
        ArrayList<File> logFile = new ArrayList<>(1);
        if (!StringUtils.isEmpty(SupportSDK.getLogPath())) {
            if (!SupportSDK.getLogPath().equals(this.getExternalCacheDir().getAbsolutePath())) {
                logFile.add(new File(SupportSDK.getLogPath()));
            }
        }

        // The state is set before the task starts, so back presses and the history icon already
        // see an upload in progress. viewUpdate later moves it to FINISH.
        uploadFlag = UPLOAD_STATE_UPLOADING;
        uploadTask = new LogUploadTask(getApplicationContext(), this, logFile, selectedFile);


        // The device is null when nothing is selected, or when the selected position falls outside
        // the device list. The description is sent trimmed.
        uploadTask.setUploadParams(getSelectDevice(), curTime, probDes.getText().toString().trim());

        uploadTask.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE_READ:
                Log.d(TAG, resultCode + data.getData().toString());
                break;
            case REQUEST_ALBUMS:
                // Reset before the null check, so a cancelled picker also clears the previous
                // result's counts.
                errorFileNum = 0;
                over100FileNum = 0;
                if (data == null) {
                    return;
                }

                // Example for a three-item multi-select where one item comes from an unlisted
                // provider and one is 150 MB: getClipDataUriList returns one URI with
                // over100FileNum 1, the toast shows and one attachment is added. If the intent
                // also carries a single data URI, that URI replaces the list instead.
                String uri = data.getDataString();
                List<Uri> uris = null;
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    try {
                        uris = getClipDataUriList(clipData);
                    } catch (Exception e) {
                        Log.i(TAG, "getClipDataUriList error:" + e);
                    }
                }
                // A single-item result replaces any list built from ClipData. Unlike the
                // multi-select path, it is only source-checked, not size-checked.
                if (uri != null) {
                    uris = new ArrayList<>(Arrays.asList(Uri.parse(uri)));
                    // Walks backwards so that removing index i-1 never shifts an element still to
                    // be visited. With one element this just keeps or drops it.
                    for (int i = uris.size(); i > 0; --i) {
                        String url = String.valueOf(uris.get(i - 1));
                        if (imagesSecurityCheck(url)) {
                            Log.d(TAG, new StringBuilder("result = ").append(uris.get(i - 1)).append("index:").append(i - 1).toString());
                            uris.remove(i - 1);
                        }
                    }
                }
                // The size toast depends only on the counter being set while a list exists, so it
                // also shows when every picked file was too large and the list is empty.
                if (uris != null && over100FileNum > 0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.support_filesize_limit, 100), Toast.LENGTH_SHORT).show();
                }
                if (uris != null && !uris.isEmpty()) {
                    adapter.updateDataSet(uris, 1);
                }

                break;
            default:
                Log.e(TAG, "unknown request code" + requestCode);
        }
    }

    /**
     * Runs on the io thread, so refreshAccessToken is also called off the main thread. Only the
     * two listed response codes trigger a refresh. Any other code, an HTTP error body or an
     * exception is just logged.
     */
    private void authVerification() {
        if (SupportSDK.getUserInfo() != null) {
            String token = SupportSDK.getUserInfo().getAccessToken();
            String uid = SupportSDK.getUserInfo().getUserId();
            if(!TextUtils.isEmpty(CoreManager.supportServerUrl)){
                // 发起请求
                SupportServerApiService.ISupportServerApiService apiService = SupportServerApiService.getApiService(CoreManager.supportServerUrl);
                if (apiService == null) {
                    return;
                }
                Call<BaseResp<Object>> call = apiService.authVerification(uid, token);
                try { // 获取请求的返回值
                    Response<BaseResp<Object>> resp = call.execute();
                    Log.i(TAG, "resp = " + resp.body());
                    if (resp.body() != null && (resp.body().getCode() == 21707 || resp.body().getCode() == 21708)) {
                        refreshAccessToken();
                    }
                } catch (Exception e) {
                    Log.i(TAG, "authVerification error = " + e);
                }
            }
        } else {
            Log.i(TAG, "userinfo is nul");
        }
    }

    /**
     * The "more" label shows the selected device's name in the accent colour, or the default "more
     * devices" text when getSelectDevice finds no device.
     */
    private void changeMoreText() {
        Device selectDevice = getSelectDevice();
        if (selectDevice == null) {
            setMore();
        } else {
            setDeviceName(selectDevice);
        }
    }

    /**
     * Returning false only postpones the upload. The tips dialog's positive button calls upload
     * directly through NetworkTipsDialogButtonListener, without checking Wi-Fi again.
     */
    private boolean checkNetworkIsWifi() {
        if (!NetworkUtil.isWifi(getApplicationContext())) {
            showNetworkTipsDialog();
            return false;
        }
        return true;
    }

    /**
     * 上传过程中可编辑内容
     *
     * @param enabled 设置True 为可编辑，false 为上传中不可编辑
     */
    private void contentEditable(boolean enabled) {
        submitBtn.setEnabled(enabled);
        checkBox.setEnabled(enabled);
        adapter.setEditable(enabled ? 1 : 0);
        progress.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the list of picked URIs that pass the source check and the size limit. Null items,
     * unopenable files and a missing resolver each add one to errorFileNum. Files over the limit
     * add to over100FileNum and are left out. A source-rejected URI is skipped without being
     * counted.
     */
    private List<Uri> getClipDataUriList(ClipData clipData) {
        List<Uri> uriList = new ArrayList<>(clipData.getItemCount());
        for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            if (item == null || item.getUri() == null) {
                errorFileNum++;
                continue;
            }

            if (imagesSecurityCheck(item.getUri().toString())) {
                continue;
            }

            // The descriptor is opened only to read the file size and is closed in finally on
            // every path, including the continue on a null descriptor.
            ParcelFileDescriptor fileDescriptor = null;
            ContentResolver resolver = this.getContentResolver();
            if (resolver != null) {
                try {
                    fileDescriptor = resolver.openFileDescriptor(item.getUri(), "r");
                    if (fileDescriptor == null) {
                        errorFileNum++;
                        continue;
                    }
                    // 单个文件不超过 100MB
                    if (fileDescriptor.getStatSize() > 104857600L) {
                        over100FileNum++;
                    } else {
                        uriList.add(item.getUri());
                    }
                } catch (FileNotFoundException e) {
                    Log.w(TAG, "get file size error : file not found exception, " + item.getUri().toString());
                    errorFileNum++;
                } finally {
                    if (fileDescriptor != null) {
                        try {
                            fileDescriptor.close();
                        } catch (IOException e) {
                            Log.w(TAG, "descriptor close failed ");
                        }
                    }
                }
            } else {
                errorFileNum++;
            }
        }
        return uriList;
    }

    /**
     * Used only for saving instance state. It relies on getDatas returning an ArrayList for the
     * cast. Null entries are removed through the iterator of the list getDatas returned, and an
     * empty or missing adapter gives a fresh empty list.
     */
    private ArrayList<Uri> getFileList() {
        ArrayList<Uri> dataList;
        if (adapter == null || adapter.getDatas().size() == 0) {
            dataList = new ArrayList<>();
            return dataList;
        }

        dataList = (ArrayList<Uri>) adapter.getDatas();
        Iterator<Uri> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            Uri uri = iterator.next();
            if (uri == null) {
                iterator.remove();
            }
        }
        Log.e("onSaveInstanceState", "dataList = " + dataList);
        return dataList;
    }

    /**
     * The upload grid shows at most the first six devices, so positions 0 to 5 index the full list
     * directly. Any other non-negative position can only come from the dialog via mClickListener;
     * then the dialog's own position is used and must be above 5. Returns null for no selection
     * (-1), a dialog position inside the first six, or a position past the device list.
     */
    private Device getSelectDevice() {
        int selectUPosition = -1;
        int selectDPosition = -1;

        if (mUploadDeviceAdapter != null) {
            selectUPosition = mUploadDeviceAdapter.getSelectPosition();
        }

        if (mDialogDeviceAdapter != null) {
            selectDPosition = mDialogDeviceAdapter.getSelectPosition();
        }

        Device selectDevice;
        List<Device> devices = getDevices();
        // Example with 8 devices: grid position 2 returns devices[2]. If the dialog OK copied
        // position 7 into the grid, the grid value is 7, so the dialog position 7 is used and
        // returns devices[7].
        if (selectUPosition == -1) {
            return null;
        } else if (selectUPosition > -1 && selectUPosition < 6) {
            selectDevice = selectUPosition < devices.size() ? devices.get(selectUPosition) : null;
        } else {
            if (selectDPosition <= 5 || selectDPosition >= devices.size()) {
                return null;
            }
            selectDevice = devices.get(selectDPosition);
        }
        return selectDevice;
    }

    // 来源不属于任一可信来源时返回 true
    private boolean imagesSecurityCheck(String url) {
        final List<String> uriSets = new ArrayList<>();
        final List<String> unsafeUriSets = new ArrayList<>();
        uriSets.add(GALLERY_RESOURCES);
        uriSets.add(PHOTOS);
        uriSets.add(MIUI_PHOTOS);
        uriSets.add(MIUI_FOLDER);
        uriSets.add(MIUI_OVERSEA_PHOTOS);
        Uri parsed = Uri.parse(url);
        String origin = parsed.getScheme() + "://" + parsed.getAuthority();
        for (int i = 0; i < uriSets.size(); i++) {
            if (!origin.equals(uriSets.get(i))) {
                unsafeUriSets.add(uriSets.get(i));
            }
        }
        if (unsafeUriSets.size() >= uriSets.size()) {
            return true;
        }

        return false;
    }

    /**
     * Order matters: the grid adapter must exist before initDeviceTiTle fills it, and the dialog
     * needs getDevices for its count label.
     */
    private void initDevice() {
        initDeviceRy();

        initDeviceTiTle();

        initDeviceDialog();
    }

    private void initDeviceRy() {
        if (deviceListRv == null) {
            return;
        }

        // Existing decorations are cleared first so that building the grid again does not stack
        // spacing.
        while (deviceListRv.getItemDecorationCount() > 0) {
            deviceListRv.removeItemDecorationAt(0);
        }

        GridLayoutManager ft = new GridLayoutManager(this, 3);
        deviceListRv.setLayoutManager(ft);
        deviceListRv.setNestedScrollingEnabled(false);
        deviceListRv.addItemDecoration(new GridLayoutItemDecoration(DisplayUtilKt.dp2px(this, 12F), 3));
        // The grid callback only refreshes the label when the "more" row is visible, that is with
        // more than six devices. With six or fewer, the label never changes from grid taps.
        mUploadDeviceAdapter = new LogUploadDeviceAdapter(() -> {
            if (deviceMore.getVisibility() == View.VISIBLE) {
                changeMoreText();
            }
            return null;
        });
        deviceListRv.setAdapter(mUploadDeviceAdapter);
    }

    private void initListener() {
        initProbDesListener();

        deviceMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mDialogDeviceAdapter != null) {
                    // Seeds the dialog with the grid's position. Indexes line up because the grid
                    // shows the first six entries of the same list. The full device list is loaded
                    // only on the first open, and later opens just redraw.
                    mDialogDeviceAdapter.setSelectPosition(mUploadDeviceAdapter.getSelectPosition());
                    if (mDialogDeviceAdapter.getData() == null || mDialogDeviceAdapter.getData().size() == 0) {
                        mDialogDeviceAdapter.setNewData(getDevices());
                    } else {
                        mDialogDeviceAdapter.notifyDataSetChanged();
                    }
                    setDialogButtonStatus();
                    mDeviceDialog.show();
                }
            }
        });

        submitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // An unticked checkbox stops the submit before the network check. The keyboard is
                // hidden first so the toast is not covered.
                if (!checkBox.isChecked()) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    Toast.makeText(getApplicationContext(), getString(R.string.support_please_check_log),
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                if(!checkNetworkIsWifi()) {
                    return;
                }

                upload();
            }
        });
    }

    private void initProbDesListener() {
        if (probDes == null) {
            return;
        }
        probDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counted after trimming. For example, 300 characters give "300/300" in red, and
                // 299 give "299/300" in the tertiary colour.
                String string = editable.toString().trim();
                int textL = string.length();
                boolean outOfLength = textL >= MAX_LENGTH;
                probDesNum.setTextColor(getResources().getColor(
                        outOfLength ? R.color.magic_functional_red : R.color.magic_color_text_tertiary));
                probDesNum.setText(textL + "/" + MAX_LENGTH);
            }
        });
    }

    /**
     * Type 1 with exit and cancel labels. The button listener travels inside the argument bundle
     * as a Serializable, and a BadParcelableException while filling it is only logged, so the
     * dialog still opens with whatever arguments were set.
     */
    private void interruptUploadDialog() {
        Bundle args = new Bundle();
        try {
            args.putInt("type", 1);
            args.putString("message", getString(R.string.support_log_upload_interrupt_message));
            args.putString("yes", getString(R.string.support_exit));
            args.putString("no", getString(R.string.support_search_cancel));
            args.putSerializable("listener", new UploadInterruptDialogButtonListener());
        } catch (BadParcelableException e) {
            Log.e(TAG, "showMagicDialog: bundle catch BadParcelableException!");
        }

        SupportDialogFragment dialogFragment = new SupportDialogFragment();
        dialogFragment.setArguments(args);
        dialogFragment.show(getFragmentManager(), "Dialog-Exit-Upload");
    }

    @Override
    public void onBackPressed() {
        // The upload keeps running while the dialog is open. INTEND_CANCEL tells viewUpdate to
        // hold the result and leave the form locked until the dialog is answered.
        if (uploadFlag == UPLOAD_STATE_UPLOADING) {
            uploadFlag = UPLOAD_STATE_INTEND_CANCEL;
            interruptUploadDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_topbar_back) {
            if (uploadFlag == UPLOAD_STATE_UPLOADING) {
                uploadFlag = UPLOAD_STATE_INTEND_CANCEL;
                interruptUploadDialog();
            } else {
                finish();
            }
        } else if (id == R.id.top_bar_end_icon) {
            // The history screen stays closed only while UPLOADING. In any other state, including
            // INTEND_CANCEL, it opens.
            if (uploadFlag == UPLOAD_STATE_UPLOADING) {
                return;
            }
            Intent intent = new Intent(this, LogUpHistActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Static setter for the shared device source. It has to be called before the activity is
     * created for devices to appear.
     */
    public static void setDeviceInfo(DeviceInfo deviceInfoBack) {
        deviceInfo = deviceInfoBack;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Relayout after a configuration change. The submit button's width bounds are recomputed
        // from the new configuration instead of from the activity.
        ScreenUtil.updateView(newConfig, findViewById(R.id.main_content_view));

        submitBtn.setMinWidth(ScreenUtil.getSingleButtonDefaultWidth(newConfig));
        submitBtn.setMaxWidth(ScreenUtil.getSingleButtonMaxWidth(newConfig));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_upload);

        // The token check runs in the background and does not block building the views. initView
        // must come before initListener, and restoring must come last so the adapters already
        // exist.
        checkAccessToken();
        initView();
        initListener();
        ScreenUtil.updateView(this, findViewById(R.id.main_content_view));
        restoreState(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreState(savedInstanceState);
    }

    /**
     * Also called from onRestoreInstanceState with the same bundle, so it runs twice when the
     * activity is recreated. It uses the same rule as getSelectDevice: a grid position 0 to 5
     * picks directly, and a grid position above 5 defers to a dialog position above 5.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            List<Uri> dataList = savedInstanceState.getParcelableArrayList(IMA_LIST);
            int devicePos = savedInstanceState.getInt(DEVICE_POS, -1);
            int deviceDialogPos = savedInstanceState.getInt(DEVICE_DIALOG_POS, -1);
            if (adapter != null &&
                    dataList != null && dataList.size() > 0) {
                adapter.updateDataSet(dataList, 1);
            }
            if (mUploadDeviceAdapter != null) {
                mUploadDeviceAdapter.setSelectPosition(devicePos);
                mUploadDeviceAdapter.notifyDataSetChanged();
            }
            if (mDialogDeviceAdapter != null) {
                mDialogDeviceAdapter.setSelectPosition(deviceDialogPos);
                mDialogDeviceAdapter.notifyDataSetChanged();
            }
            Device device = null;
            List<Device> devices = getDevices();
            // Example with 8 devices: saved positions (3, -1) restore devices[3], and (7, 7)
            // restore devices[7]. A pair like (7, 3) falls through to the default label.
            if (devicePos > -1 && devicePos < 6 && devicePos < devices.size()) {
                device = devices.get(devicePos);
            } else if (devicePos > 5 && deviceDialogPos > 5 && deviceDialogPos < devices.size()) {
                device = devices.get(deviceDialogPos);
            }
            if (device == null) {
                setMore();
            } else {
                setDeviceName(device);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // getFileList strips null entries from the adapter's list before it is stored. The two
        // calls below assume both device adapters exist, which initDevice always sets up in
        // onCreate.
        outState.putParcelableArrayList(IMA_LIST, getFileList());
        outState.putInt(DEVICE_POS, mUploadDeviceAdapter.getSelectPosition());
        outState.putInt(DEVICE_DIALOG_POS, mDialogDeviceAdapter.getSelectPosition());
    }

    /**
     * 自身刷新accesstoken
     */
    public void refreshAccessToken() {
        if (SupportSDK.getNotifyRefreshToken() != null) {
            SupportSDK.getNotifyRefreshToken().refreshToken();
        }
    }

    @Override
    public void setChildVisibility(int visibility) {
        findViewById(R.id.log_upload).setVisibility(visibility);
    }

    @Override
    public void viewUpdate(List<?> result, Class<?> cls) {
        // FINISH is set before the early return, so the interrupt dialog listener can tell the
        // upload ended. With INTEND_CANCEL the form stays locked and no toast shows until the user
        // answers.
        this.uploadRes = result;
        int curState = uploadFlag;
        uploadFlag = UPLOAD_STATE_FINISH;
        if (curState == UPLOAD_STATE_INTEND_CANCEL) {
            return;
        }
        contentEditable(true);
        // A null or empty result, or a null first element, is a failure. The failure message
        // depends on whether any network is available.
        if (result == null || result.isEmpty() || result.get(0) == null) {
            ToastUtils.setContext(getApplicationContext());
            ToastUtils.show(NetworkUtil.isNetworkAvailable(this) ?
                    getResources().getString(R.string.support_log_submit_fail_with_account) :
                    getResources().getString(R.string.support_log_submit_fail));
        } else if ("success".equals(result.get(0))) {
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.support_log_submit_success),
                    Toast.LENGTH_SHORT).show();
            finish();
        }
        // 提示上传失败
        else {
            ToastUtils.setContext(getApplicationContext());
            ToastUtils.show(NetworkUtil.isNetworkAvailable(this) ?
                    getResources().getString(R.string.support_log_submit_fail_with_account) :
                    getResources().getString(R.string.support_log_submit_fail));
        }
    }

    public List<Device> getDevices() {
        // Devices are returned only when the configured app code contains the package name string
        // from resources. The list from deviceInfo is returned directly. Every other case gives a
        // fresh empty list, which hides the device section.
        if (deviceInfo == null || deviceInfo.get() == null) {
            Log.i(TAG, "DeviceInfo is null.Can't get device list");
            return new ArrayList<>();
        }
        FunctionConfig config = CoreManager.config;
        String appCode = "";
        if (config != null) {
            appCode = config.getAppCode();
        }
        if (appCode != null && appCode.contains(getString(R.string.smart_space_package_name))) {
            return deviceInfo.get();
        } else {
            Log.i(TAG, "DeviceInfo is null.Can't get device list");
            return new ArrayList<>();
        }
    }

    private void setMore() {
        tvMore.setText(getResources().getString(R.string.support_more_devices));
        tvMore.setTextColor(getResources().getColor(R.color.magic_color_text_secondary));
    }

    private void setDeviceName(Device device) {
        tvMore.setText(String.format(getResources().getString(R.string.support_select_device), device.getPrdName()));
        tvMore.setTextColor(getResources().getColor(R.color.magic_support_accent));
    }

    private void setDialogButtonStatus() {
        if (mDialogOk == null) {
            return;
        }
        // -1 means nothing is selected in the dialog. OK is then disabled with the grey
        // background, so confirming cannot copy an empty selection into the grid.
        if (mDialogDeviceAdapter.getSelectPosition() == -1) {
            mDialogOk.setEnabled(false);
            mDialogOk.setBackground(getDrawable(R.drawable.common_gray_button_bg));
        } else {
            mDialogOk.setEnabled(true);
            mDialogOk.setBackground(getDrawable(R.drawable.common_buttton_bg));
        }
    }

    private void showNetworkTipsDialog() {
        Bundle args = new Bundle();
        try {
            // Type 3 dialog. Its positive button starts the upload over a non-Wi-Fi connection.
            args.putInt("type", 3);
            args.putSerializable("listener", new NetworkTipsDialogButtonListener());
        } catch (BadParcelableException e) {
            Log.e(TAG, "showMagicDialog: bundle catch BadParcelableException!");
        }

        SupportDialogFragment dialogFragment = new SupportDialogFragment();
        dialogFragment.setArguments(args);
        dialogFragment.show(getFragmentManager(), "Dialog-Network");
    }

    public class NetworkTipsDialogButtonListener implements DialogInterface.OnClickListener, Serializable {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // The checkbox was already checked before the Wi-Fi test, so upload runs directly
                // here.
                upload();
            }
        }
    }

    /**
     * Answers the interrupt dialog. Negative returns to the uploading state unless the upload has
     * already finished, in which case the stored result is shown. Positive cancels the
     * task, unlocks the form and marks the upload CANCELED, so a later viewUpdate finds no
     * INTEND_CANCEL and unlocks again harmlessly.
     */
    public class UploadInterruptDialogButtonListener implements DialogInterface.OnClickListener, Serializable {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Cancel goes back to UPLOADING only if the task has not already reported. When
            // viewUpdate has run meanwhile, the flag stays FINISH and the check below applies.
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                if (uploadFlag == UPLOAD_STATE_INTEND_CANCEL) {
                    uploadFlag = UPLOAD_STATE_UPLOADING;
                }
            } else if (which == DialogInterface.BUTTON_POSITIVE) {
                // Confirming cancels the task and unlocks the form at once, without waiting for
                // viewUpdate.
                uploadTask.cancel(true);
                contentEditable(true);
                uploadFlag = UPLOAD_STATE_CANCELED;
            }
            // Example: the user presses back during an upload, the task finishes (viewUpdate sets
            // FINISH and returns early), then the user taps cancel. The flag is still FINISH, so
            // the stored result is replayed, which unlocks the form and shows the toast.
            if (uploadFlag == UPLOAD_STATE_FINISH) {
                viewUpdate(uploadRes, null);
            }
        }
    }
}
