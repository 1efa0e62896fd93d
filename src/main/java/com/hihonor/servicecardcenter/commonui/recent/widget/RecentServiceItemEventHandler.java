/*
 * Implements ShelfActionListener by looking up the layout's current item event listener on every
 * call, so a listener set or replaced later takes effect at once. Each event has its own fallback
 * when no listener is present: an EmptyExposureEvent, a logged error, or false for long clicks.
 */
package com.hihonor.servicecardcenter.commonui.recent.widget;

import android.view.View;

import com.hihonor.servicecore.utils.Logger;

import unnamed.EventParams;
import unnamed.ShelfActionListener;
import unnamed.RecentFloorItem;
import kotlin.Unit;

/**
 * Forwards item events to the layout's item event listener and logs when none is set.
 */
public final class RecentServiceItemEventHandler implements ShelfActionListener {

    private final RecentServicesGroupFrameLayout layout;

    public RecentServiceItemEventHandler(RecentServicesGroupFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public EventParams createExposureEvent(RecentFloorItem item) {
        // Also returned when a listener exists but creates a null event.
        EventParams event = new EmptyExposureEvent();
        ShelfActionListener listener = this.layout.getItemEventListener();
        EventParams created = listener != null ? listener.createExposureEvent(item) : null;
        return created == null ? event : created;
    }

    @Override
    public void onItemClick(RecentFloorItem item) {
        ShelfActionListener listener = this.layout.getItemEventListener();
        // unit stays null only when no listener was called, which is what triggers the error log
        // below.
        Unit unit = null;
        if (listener != null) {
            listener.onItemClick(item);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            Logger.Companion.e("RecentServicesGroupFrameLayout", "handle itemClickListener failure,not set itemEventListener");
        }
    }

    @Override
    public boolean onItemLongClick(RecentFloorItem item, View view) {
        ShelfActionListener listener = this.layout.getItemEventListener();
        // Defaults to false, so a missing listener reports the long click as not handled.
        boolean handled = false;
        if (listener != null) {
            handled = listener.onItemLongClick(item, view);
        } else {
            Logger.Companion.e("RecentServicesGroupFrameLayout", "handle itemLongClickListener failure,not set itemEventListener");
        }
        return handled;
    }
}
