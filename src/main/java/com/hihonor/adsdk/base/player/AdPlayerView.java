package com.hihonor.adsdk.base.player;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.xo;

/**
 * hi sdk player view
 */
public class AdPlayerView extends xo {
    /**
     * AdPlayerView constructor with context.
     *
     * @param context android context
     */
    public AdPlayerView(Context context) {
        // Passes null attributes, so this behaves like the two-argument constructor given no XML
        // attributes.
        super(context, null);
    }

    /**
     * AdPlayerView constructor with context.
     *
     * @param context android context
     * @param attrs   android attrs
     */
    public AdPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
