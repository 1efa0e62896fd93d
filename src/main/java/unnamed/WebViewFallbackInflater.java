/*
 * LayoutInflater factory that swaps a "WebView" tag for a FrameLayout when WebViewHelper reports
 * WebView unavailable, so layouts still inflate. Returning null in every other case lets the
 * inflater create the view itself. Only the four-argument Factory2 method swaps anything; the
 * three-argument one always returns null.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewFallbackInflater implements LayoutInflater.Factory2 {
    @Override // android.view.LayoutInflater.Factory2
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Without WebView support, a placeholder layout stands in for the WebView.
        if (Intrinsics.areEqual("WebView", name) && !WebViewHelper.INSTANCE.isWebViewAvailable()) {
            // Only the exact name "WebView" matches, not a fully qualified one. Passing attrs
            // keeps XML attributes such as the id on the FrameLayout, and the tag "fake webView"
            // tells it apart from a real WebView.
            FrameLayout frameLayout = new FrameLayout(context, attrs);
            frameLayout.setTag("fake webView");
            return frameLayout;
        }
        return null;
    }

    @Override // android.view.LayoutInflater.Factory
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        return null;
    }
}
