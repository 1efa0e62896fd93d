// Stand-in for an ad SDK class the tree's copied code names by its shipped short name (e): a guard around a view's click listener; here it passes each click on.
package com.hihonor.adsdk.base.v.b;

public class e {
    public static void b(e guard, android.view.View.OnClickListener listener, android.view.View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
