package com.hihonor.uikit.hwradiobutton.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.TextView;

import com.hihonor.uikit.hwcommon.utils.HnAdjustTextUtil;
import com.hihonor.uikit.hwradiobutton.R;
import com.hihonor.uikit.hwresources.utils.HwWidgetCompat;

import unnamed.CompatUtils;

/**
 * Radio button with auto-sized text and an optional font family for the checked state.
 *
 */
public class HwRadioButton extends RadioButton {
    private static final int DEFAULT_STYLE_ATTR = 15;

    private static final int DEFAULT_AUTO_SIZE_TYPE = 1;

    private String checkedFontFamily;

    private String fontFamily;

    private boolean autoSizeTextType;

    private HnAdjustTextUtil autoTextUtil;

    private float autoSizeMinTextSize;

    private float autoSizeStepGranularity;

    private float originalTextSize;

    private int singleLineHeight;

    private int doubleLineHeight;

    /**
     * Static factory method for constructing HwRadioButton instance.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @return the instance of HwRadioButton, <code>null</code> is returned if failed to construct the instance
     */
    public static HwRadioButton instantiate(Context context) {
        Object instance = CompatUtils.instantiateWidget(context, DEFAULT_STYLE_ATTR, DEFAULT_AUTO_SIZE_TYPE, context,
            HwRadioButton.class, context, HwRadioButton.class);
        if (instance instanceof HwRadioButton) {
            return (HwRadioButton) instance;
        }
        return null;
    }

    /**
     * Constructor
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     */
    public HwRadioButton(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public HwRadioButton(Context context, AttributeSet attrs) {
        // XML inflation goes through hwRadioButtonStyle as the default style attribute.
        this(context, attrs, R.attr.hwRadioButtonStyle);
    }

    /**
     * Constructor
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that
     *                     supplies default values for the view. Can be 0 to not look for defaults.
     */
    public HwRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createWrappedContext(context, defStyleAttr), attrs, defStyleAttr);
        initAttributes(getContext(), attrs, defStyleAttr);
    }

    private static Context createWrappedContext(Context context, int defStyle) {
        return HwWidgetCompat.wrapContext(context, defStyle, R.style.Theme_Magic_HwRadioButton);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        int defStyleRes = R.style.Widget_Magic_HwRadioButton;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HwRadioButton, defStyleAttr,
            defStyleRes);
        autoSizeMinTextSize = array.getDimension(R.styleable.HwRadioButton_hnAutoSizeMinTextSize, 0.0f);
        autoSizeStepGranularity = array.getDimension(R.styleable.HwRadioButton_hnAutoSizeStepGranularity, 0.0f);
        doubleLineHeight = (int) array.getDimension(R.styleable.HwRadioButton_hnDoubleLineHeight, 0.0f);
        singleLineHeight = (int) array.getDimension(R.styleable.HwRadioButton_hnSingleLineHeight, 0.0f);
        fontFamily = array.getString(R.styleable.HwRadioButton_android_fontFamily);
        checkedFontFamily = array.getString(R.styleable.HwRadioButton_hnCheckedFontFamily);
        // True only when the attribute equals AUTO_SIZE_TEXT_TYPE_UNIFORM. The default is that
        // value, so auto-sizing is on unless turned off.
        autoSizeTextType = array.getInt(R.styleable.HwRadioButton_hnAutoSizeTextType,
            DEFAULT_AUTO_SIZE_TYPE) == TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM;
        array.recycle();
        // If neither bound is given, API 26+ borrows the platform auto-size bounds and then turns
        // platform auto-size off. Only autoTextUtil resizes the text then. One non-zero bound
        // keeps both values as read.
        if (autoSizeMinTextSize == 0 && autoSizeStepGranularity == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autoSizeMinTextSize = getAutoSizeMinTextSize();
            autoSizeStepGranularity = getAutoSizeStepGranularity();
            setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
        }
        // Read after platform auto-size is disabled, so this is the unscaled style size.
        originalTextSize = getTextSize();
        autoTextUtil = new HnAdjustTextUtil(originalTextSize, autoSizeMinTextSize, autoSizeStepGranularity,
            autoSizeTextType, this);
        autoTextUtil.setLineHeight(singleLineHeight, doubleLineHeight);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // The size is adjusted before super.onMeasure so measurement uses the new text size.
        autoTextUtil.autoText(width, height, heightSpecMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setChecked(boolean checked) {
        // The typeface changes only when both families are set. It is applied before the checked
        // state changes. During the CompoundButton constructor these fields are still null.
        if (checkedFontFamily != null && fontFamily != null) {
            Typeface typefaceUtils = checked ? Typeface.create(checkedFontFamily, Typeface.NORMAL)
                    : Typeface.create(fontFamily, Typeface.NORMAL);
            setTypeface(typefaceUtils);
            super.setChecked(checked);
        } else {
            super.setChecked(checked);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Relayout is requested only when both bounds are positive, so onMeasure re-runs autoText
        // for the new text.
        if (autoSizeMinTextSize > 0 && autoSizeStepGranularity > 0) {
            requestLayout();
        }
    }
}
