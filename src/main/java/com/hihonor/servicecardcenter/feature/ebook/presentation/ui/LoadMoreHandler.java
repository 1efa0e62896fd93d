/*
 * Callback with no arguments that logs a load-more event and asks the shelf activity's view model
 * to load more categories. The recommend flag is read from the activity at call time, so changes
 * to it take effect on the next invocation.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui;

import com.hihonor.servicecore.utils.LogUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadMoreHandler extends Lambda implements Function0 {
    public final EBookShelfActivity activity;

    public LoadMoreHandler(EBookShelfActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LogUtils.Companion.d("EBookShelfActivityLog loadMoreInvoke");
        EBookShelfActivity shelfActivity = this.activity;
        EBookShelfActivity.Companion activityCompanion = EBookShelfActivity.Companion;
        // The flag is re-read on every invocation rather than captured when the handler is built.
        shelfActivity.getViewModel().loadMoreCategories(this.activity.isRecommendEnabled());
        return Unit.INSTANCE;
    }
}
