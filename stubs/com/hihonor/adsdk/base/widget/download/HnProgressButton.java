// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): HnProgressButton, the base of the tree's HnDownloadButton: a plain FrameLayout with a centred label, holding the state and progress its subclass sets; only the members the app calls.
package com.hihonor.adsdk.base.widget.download;

public class HnProgressButton extends android.widget.FrameLayout {
    // States as the subclass reads them (0 idle, 2 paused: a tap may start a download; 4 goes to the dispatcher).
    private static final int STATE_IDLE = 0;
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_WAITING = 3;
    private static final int STATE_INSTALLING = 4;
    private static final int STATE_COMPLETE = 5;
    private final android.widget.TextView label;
    private CharSequence idleText = "";
    private int state = STATE_IDLE;
    private int progress;

    public HnProgressButton(android.content.Context context) { this(context, null); }
    public HnProgressButton(android.content.Context context, android.util.AttributeSet attrs) { this(context, attrs, 0); }
    public HnProgressButton(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label = new android.widget.TextView(context);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        initData(context, attrs, defStyleAttr);
    }

    /** Reads the subclass's attributes; called once from the constructor. */
    public void initData(android.content.Context context, android.util.AttributeSet attrs, int defStyle) {  }

    /** The text at {@code index}, or the string {@code defRes} when the attribute is not set. */
    protected CharSequence getString(android.content.res.TypedArray typedArray, int index, int defRes) {
        CharSequence text = typedArray.getText(index);
        return text != null ? text : getContext().getText(defRes);
    }

    protected int getInt(android.content.res.TypedArray typedArray, int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    public int getState() { return state; }
    public int getProgress() { return progress; }

    public void setIdleText(CharSequence text) {
        idleText = text == null ? "" : text;
        if (state == STATE_IDLE) label.setText(idleText);
    }

    private CharSequence pauseText = "";
    private CharSequence installText = "";
    private CharSequence doneText = "";
    public void setPauseText(CharSequence text) { pauseText = text == null ? "" : text; }
    public void setInstallText(CharSequence text) { installText = text == null ? "" : text; }
    public void setDoneText(CharSequence text) { doneText = text == null ? "" : text; }

    public void reset() { reset(idleText); }
    public void reset(CharSequence text) { state = STATE_IDLE; progress = 0; label.setText(text); }
    public void start() { state = STATE_DOWNLOADING; showProgress(); }
    public void pause(int progress) { state = STATE_PAUSED; this.progress = progress; label.setText(pauseText); }
    public void waiting(CharSequence text, int progress) { state = STATE_WAITING; this.progress = progress; label.setText(text); }
    public void updateProgressBy(int progress) { state = STATE_DOWNLOADING; this.progress = progress; showProgress(); }
    public void installing() { state = STATE_INSTALLING; label.setText(installText); }
    public void complete() { state = STATE_COMPLETE; label.setText(doneText); }

    private void showProgress() { label.setText(progress + "%"); }
}
