// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ClickListenerWrapper, a click listener that hands each click to the listener it wraps; only the members the app calls.
package com.hihonor.adsdk.base.listener;

public class ClickListenerWrapper implements android.view.View.OnClickListener {
    private final android.view.View.OnClickListener listener;
    public ClickListenerWrapper(java.lang.Runnable p0) { listener = p0 == null ? null : v -> p0.run(); }
    public ClickListenerWrapper(java.lang.Object p0) { listener = p0 instanceof android.view.View.OnClickListener ? (android.view.View.OnClickListener) p0 : null; }
    public ClickListenerWrapper(android.view.View.OnClickListener p0) { listener = p0; }
    @Override public void onClick(android.view.View v) { if (listener != null) listener.onClick(v); }
}
