package com.hihonor.servicecardcenter;

import androidx.lifecycle.ViewModelProvider;

import unnamed.ContextReceiver;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;

/**
 * Singleton binding that hands out the application's lazily created ViewModelProvider.
 */
public final class SingletonViewModelProvider extends Lambda implements Function1 {
    public final ServiceCenterApplication application;

    public SingletonViewModelProvider(ServiceCenterApplication serviceCenterApplication) {
        super(1);
        this.application = serviceCenterApplication;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Intrinsics.g((ContextReceiver) obj, "$this$singleton");
        // Every call returns the application's one viewModelProvider value, so all callers share
        // it. The receiver argument is otherwise unused.
        return (ViewModelProvider) this.application.viewModelProvider.getValue();
    }
}
