/*
 * Supplies a one-argument function for a Kodein singleton binding: invoke checks its binding
 * receiver but otherwise ignores it, and returns whatever the captured application's
 * getViewModelProvider returns.
 */
package com.hihonor.servicecardcenter;

import androidx.lifecycle.ViewModelProvider;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        // A null receiver fails here, and a receiver of another type fails the cast.
        Intrinsics.checkNotNullParameter((NoArgBindingDI) obj, "$this$singleton");
        return (ViewModelProvider) this.application.getViewModelProvider();
    }
}
