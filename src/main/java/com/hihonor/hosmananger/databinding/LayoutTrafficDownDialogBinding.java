/*
 * Binds the traffic-down dialog layout, a LinearLayout root with one required text view,
 * traffic_content. Inflate creates the layout detached, attaches it to the parent only when asked,
 * and passes the root to bind. Bind looks the text view up by id and throws a NullPointerException
 * with that id's resource name when it is absent.
 */
package com.hihonor.hosmananger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.hosmananger.R$id;
import com.hihonor.servicecenter.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTrafficDownDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HwTextView trafficContent;

  private LayoutTrafficDownDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HwTextView trafficContent) {
    this.rootView = rootView;
    this.trafficContent = trafficContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrafficDownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrafficDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root itself, which bind
    // expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_traffic_down_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attaching is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrafficDownDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the required view that is missing.
    int id;
    missingId: {
      id = R$id.traffic_content;
      HwTextView trafficContent = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (trafficContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutTrafficDownDialogBinding((LinearLayout) rootView, trafficContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
