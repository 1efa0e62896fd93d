/*
 * Type 1 hands its target and payload to BaseLoadMoreModule.d. Any other type rebuilds a
 * NoticeView from a ConfigValues: it shows the label or a count-based text, applies a non-zero
 * text color, fills two buttons from indexByKey, sets an image from limit and ties the progress
 * bar to the view's state. A null config only hides the view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.android.support.adapter.base.module.BaseLoadMoreModule;
import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.ResourceUtils;
import com.hihonor.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of two view updates picked by type; target and payload must match the types cast in
 * the chosen branch, or the cast throws.
 */
public final class ViewUpdateRunnable implements Runnable {
   public final int type;
   public final Object target;
   public final Object payload;

   public ViewUpdateRunnable(Object target, Object payload, int type) {
      this.type = type;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int type = this.type;
      // Starts as null, so the progress step is skipped when the view has no binding.
      HwProgressBar progressView = null;
      // Type 1 has its own branch; every other value, 0 included, falls to the notice-view update.
      switch (type) {
         case 1:
            BaseLoadMoreModule.d((RecyclerView.LayoutManager) this.target, (BaseLoadMoreModule) this.payload);
            break;
         default: {
            // Applies the notice configuration to the view, or hides it when there is none.
            NoticeView noticeView = (NoticeView) this.target;
            ConfigValues config = (ConfigValues) this.payload;
            HashMap stateOptions = NoticeView.stateOptions;
            // Fails before any view change if the target is null.
            Intrinsics.checkNotNullParameter(noticeView, "this$0");
            int visibility;
            TextView textView;
            if (config == null) {
               LogUtils.Companion.d("NoticeView visibility changed to GONE");
               // 8 is View.GONE; the whole view is hidden and none of its children are touched.
               visibility = 8;
            } else {
               LogUtils.Companion.d("NoticeView visibility changed to VISIBLE");
               noticeView.updateButtonColumns();
               CharSequence label = config.label;
               boolean labelEmpty;
               // A null label and an empty one are treated alike.
               if (label != null && label.length() != 0) {
                  labelEmpty = false;
               } else {
                  labelEmpty = true;
               }

               if (labelEmpty) {
                  // Without a label the count decides: zero or less hides the text view, and a
                  // positive count such as 3 is shown as the text getTextSafely returns for 3.
                  if (config.count <= 0) {
                     textView = noticeView.textView;
                     if (textView != null) {
                        textView.setVisibility(View.GONE);
                     }
                  } else {
                     textView = noticeView.textView;
                     if (textView != null) {
                        ResourceUtils resourceUtils = ResourceUtils.INSTANCE;
                        textView.setText(resourceUtils.getTextSafely(noticeView.getContext(), config.count));
                     }

                     textView = noticeView.textView;
                     if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                     }
                  }
               } else {
                  // A non-empty label takes precedence, and count is not read.
                  textView = noticeView.textView;
                  if (textView != null) {
                     textView.setText(config.label);
                  }

                  textView = noticeView.textView;
                  if (textView != null) {
                     textView.setVisibility(View.VISIBLE);
                  }
               }

               Integer textColor = config.defaultValue;
               Integer color;
               // A text color of 0 counts as unset and leaves the current color; any other value
               // is applied, including negative ARGB ints such as opaque colors.
               if (textColor != null && textColor == 0) {
                  color = null;
               } else {
                  color = config.defaultValue;
               }

               if (color != null) {
                  int colorValue = color;
                  textView = noticeView.textView;
                  if (textView != null) {
                     textView.setTextColor(colorValue);
                  }
               }

               // With no entries the whole button row is hidden; otherwise the row is shown and
               // each button is shown or hidden on its own.
               if (config.indexByKey.isEmpty()) {
                  View container = noticeView.buttonContainer;
                  if (container != null) {
                     container.setVisibility(View.GONE);
                  }
               } else {
                  Integer errorText = config.indexByKey.get(0);
                  // Entry 0 holds the error button's text resource id; null or 0 hides that
                  // button.
                  if (errorText != null && errorText != 0) {
                     textView = noticeView.getErrorButton();
                     if (textView != null) {
                        textView.setText(noticeView.getResources().getText(errorText));
                     }

                     textView = noticeView.getErrorButton();
                     if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                     }
                  } else {
                     textView = noticeView.getErrorButton();
                     if (textView != null) {
                        textView.setVisibility(View.GONE);
                     }
                  }

                  Integer natureText = config.indexByKey.get(1);
                  // Entry 1 does the same for the nature button.
                  if (natureText != null && natureText != 0) {
                     textView = noticeView.natureButton;
                     if (textView != null) {
                        textView.setText(noticeView.getResources().getText(natureText));
                     }

                     textView = noticeView.natureButton;
                     if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                     }
                  } else {
                     textView = noticeView.natureButton;
                     if (textView != null) {
                        textView.setVisibility(View.GONE);
                     }
                  }

                  View container = noticeView.buttonContainer;
                  if (container != null) {
                     container.setVisibility(View.VISIBLE);
                  }
               }

               // limit is read as a drawable resource id; zero or negative hides the image.
               int imageRes = config.limit;
               if (imageRes > 0) {
                  android.widget.ImageView imageView = noticeView.imageView;
                  if (imageView != null) {
                     imageView.setImageResource(imageRes);
                  }

                  imageView = noticeView.imageView;
                  if (imageView != null) {
                     imageView.setVisibility(View.VISIBLE);
                  }
               } else {
                  View imageView = noticeView.imageView;
                  if (imageView != null) {
                     imageView.setVisibility(View.GONE);
                  }
               }

               View binding = noticeView.getBinding();
               if (binding != null) {
                  // The progress bar is looked up by id in the binding view on every update.
                  progressView = (HwProgressBar) binding.findViewById(R.id.progressBar);
               }

               if (progressView != null) {
                  int progressVisibility;
                  // Only state 1 shows the progress bar.
                  if (noticeView.getState() == 1) {
                     progressVisibility = View.VISIBLE;
                  } else {
                     progressVisibility = View.GONE;
                  }

                  progressView.setVisibility(progressVisibility);
               }

               visibility = 0;
            }

            // 0 is View.VISIBLE; visibility is set last, after the children are configured.
            noticeView.setVisibility(visibility);
         }
      }
   }
}
