/*
 * Callback with one argument that builds the tracking payload for a click on a recent-service item
 * of the e-book shelf. It reads the activity's current sp id and name and hands them to
 * EventTrack.buildRecentServiceData.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui;

import com.hihonor.servicecardcenter.feature.ebook.presentation.model.RecentServiceModel;

import unnamed.RecentServiceRecord;
import unnamed.EventTrack;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentServiceClickReporter extends Lambda implements Function1 {
    public final EBookShelfActivity activity;

    public RecentServiceClickReporter(EBookShelfActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        RecentServiceModel recentServiceModel = (RecentServiceModel) o;
        // Throws if the item is null, before any field is read.
        Intrinsics.checkNotNullParameter(recentServiceModel, "it");
        RecentServiceRecord service = recentServiceModel.getService();
        String channelId = recentServiceModel.getChannelId();
        String spId = this.activity.getSpId();
        String spName = this.activity.getSpName();
        // The service, sp id and sp name must all be non-null or invocation throws before the
        // payload is built.
        Intrinsics.checkNotNullParameter(service, "recentCard");
        Intrinsics.checkNotNullParameter(spId, "spId");
        Intrinsics.checkNotNullParameter(spName, "spName");
        // The whole model is passed rather than the extracted service, with fixed page codes "SC1"
        // and "ebook_shelf_page" and a null last argument.
        return EventTrack.INSTANCE.buildRecentServiceData(recentServiceModel, 0, "SC1",
                "ebook_shelf_page", spId, spName, null);
    }
}
