/*
 * Runnable that applies a payload to a FrameLayout-based notice view, with the int given at
 * construction selecting the view type. Code 0 casts the target to NoticeView and the payload to
 * IndexCounter. A null counter hides the view; otherwise the counter's fields set the message text
 * and colour, the two action buttons, the image and the progress bar, and then the view is shown.
 * Any other code passes the payload, as ConfigValues, to NoticeView2's updateOption.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.hihonor.servicecenter.R;
import com.hihonor.hosmananger.noticeview.NoticeView;
import com.hihonor.servicecardcenter.NoticeView2;
import com.hihonor.uikit.phone.hwprogressbar.widget.HwProgressBar;

public final class ViewUpdateTask implements Runnable {
    /**
     * Must match the runtime types of target and payload, because each branch casts both without a
     * check and throws ClassCastException on a mismatch.
     */
    public final int predicate;

    public final FrameLayout target;
    public final Object payload;

    public ViewUpdateTask(FrameLayout target, Object payload, int predicate) {
        this.predicate = predicate;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // default is written first, but the switch still sends 0 to its own case; only non-zero
        // codes reach updateOption.
        switch (predicate) {
            default:
                NoticeView2.Companion.updateOption((NoticeView2) target, (ConfigValues) payload);
                break;
            case 0:
                NoticeView noticeView = (NoticeView) target;
                IndexCounter counter = (IndexCounter) payload;
                int value;
                // A null counter skips every child update and only sets the view to GONE at the
                // end.
                if (counter == null) {
                    LogUtils4.Companion.info("NoticeView visibility changed to GONE");
                    value = View.GONE;
                } else {
                    LogUtils4.Companion.info("NoticeView visibility changed to VISIBLE");
                    noticeView.updateButtonColumn();
                    int textId = counter.index;
                    TextView textView;
                    // index holds a string resource id. Zero or a negative value hides the text
                    // view and leaves its old text unchanged.
                    if (textId > 0) {
                        textView = noticeView.textView;
                        if (textView != null) {
                            CharSequence text = noticeView.getResources().getText(counter.index);
                            textView.setText(text);
                        }

                        textView = noticeView.textView;
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        textView = noticeView.textView;
                        if (textView != null) {
                            textView.setVisibility(View.GONE);
                        }
                    }

                    Integer textColor = counter.lastValue;
                    boolean noTextColor = false;
                    // A null or zero lastValue keeps the current text colour, so a fully
                    // transparent colour (0) can never be applied. Any other value is used as a
                    // colour int, such as 0xFF000000 for opaque black.
                    if (textColor == null || textColor == 0) {
                        noTextColor = true;
                    }
                    if (!noTextColor) {
                        textColor = counter.lastValue;
                        if (textColor != null) {
                            int color = textColor.intValue();
                            {
                                textView = noticeView.textView;
                                if (textView != null) {
                                    textView.setTextColor(color);
                                }
                            }
                        }
                    }

                    // An empty counts list hides the whole button row. Otherwise element 0 sets
                    // the error button and element 1 the nature button; each button is hidden when
                    // its entry is null or 0, and otherwise gets that string resource. A non-empty
                    // list is read at indices 0 and 1, so it needs at least two entries.
                    if (counter.counts.isEmpty()) {
                        View buttonContainer = noticeView.buttonContainer;
                        if (buttonContainer != null) {
                            buttonContainer.setVisibility(View.GONE);
                        }
                    } else {
                        Integer errorTextId = (Integer) counter.counts.get(0);
                        TextView button;
                        if (errorTextId == null || errorTextId == 0) {
                            button = noticeView.errorButton;
                            if (button != null) {
                                button.setVisibility(View.GONE);
                            }
                        } else {
                            button = noticeView.errorButton;
                            if (button != null) {
                                button.setText(noticeView.getResources().getText(errorTextId.intValue()));
                            }

                            button = noticeView.errorButton;
                            if (button != null) {
                                button.setVisibility(View.VISIBLE);
                            }
                        }

                        Integer natureTextId = (Integer) counter.counts.get(1);
                        if (natureTextId == null || natureTextId == 0) {
                            button = noticeView.natureButton;
                            if (button != null) {
                                button.setVisibility(View.GONE);
                            }
                        } else {
                            button = noticeView.natureButton;
                            if (button != null) {
                                button.setText(noticeView.getResources().getText(natureTextId.intValue()));
                            }

                            button = noticeView.natureButton;
                            if (button != null) {
                                button.setVisibility(View.VISIBLE);
                            }
                        }

                        // The container is shown once both buttons are set, even if both ended up
                        // hidden.
                        View buttonContainer = noticeView.buttonContainer;
                        if (buttonContainer != null) {
                            buttonContainer.setVisibility(View.VISIBLE);
                        }
                    }

                    // size holds a drawable resource id. A positive value sets and shows the
                    // image; any other value hides it.
                    int imageId = counter.size;
                    android.widget.ImageView imageView;
                    if (imageId > 0) {
                        imageView = noticeView.imageView;
                        if (imageView != null) {
                            imageView.setImageResource(imageId);
                        }

                        imageView = noticeView.imageView;
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        imageView = noticeView.imageView;
                        if (imageView != null) {
                            imageView.setVisibility(View.GONE);
                        }
                    }

                    View binding = noticeView.binding;

                    // The progress bar is found by id in the binding view on each run and is
                    // visible only while getState() returns 1.
                    View progressBar = binding != null ? (HwProgressBar) binding.findViewById(R.id.progressBar) : null;
                    if (progressBar != null) {
                        value = noticeView.getState() != 1 ? View.GONE : View.VISIBLE;
                        progressBar.setVisibility(value);
                    }

                    // value was reused for the progress bar's visibility, so it is reset here to 0
                    // (View.VISIBLE) before it is applied to the notice view.
                    value = 0;
                }

                noticeView.setVisibility(value);
                break;
        }
    }
}
