package com.hihonor.servicecardcenter.commonui.recent.widget;

import android.view.View;

import com.hihonor.servicecore.utils.Logger;

import unnamed.IExposureEvent;
import unnamed.ItemEventListener;
import unnamed.RecentFloorItem;
import kotlin.Unit;

/**
 * Forwards item events to the layout's item event listener and logs when none is set.
 */
public final class RecentServiceItemEventHandler implements ItemEventListener {

    private final RecentServicesGroupFrameLayout layout;

    public RecentServiceItemEventHandler(RecentServicesGroupFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public IExposureEvent createExposureEvent(RecentFloorItem item) {
        // The fallback is created on every call and is also used when the listener returns null.
        IExposureEvent event = new EmptyExposureEvent();
        // The listener is read at each event, so one set later still takes effect.
        ItemEventListener listener = this.layout.itemEventListener;
        IExposureEvent created = listener != null ? listener.createExposureEvent(item) : null;
        return created == null ? event : created;
    }

    @Override
    public void onItemClick(RecentFloorItem item) {
        ItemEventListener listener = this.layout.itemEventListener;
        // unit only records that a listener ran, and it stays null when none is set.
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
        ItemEventListener listener = this.layout.itemEventListener;
        // Stays false without a listener, so the long click is not consumed.
        boolean handled = false;
        if (listener != null) {
            handled = listener.onItemLongClick(item, view);
        } else {
            Logger.Companion.e("RecentServicesGroupFrameLayout", "handle itemLongClickListener failure,not set itemEventListener");
        }
        return handled;
    }
}
