/*
 * Handles a package-removed broadcast delivered to an observer. It logs the owner's lifecycle
 * state, takes the package name from the intent's data URI, and then launches a coroutine in the
 * owner's lifecycle scope on the main dispatcher so the card shelf adapter can process the
 * removal. A completion handler is attached to the launched job.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PackageRemovedObserver implements Observer {
    public final LifecycleOwner life;
    public final CardShelfFloorAdapter adapter;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LifecycleOwner lifecycleOwner = this.life;
        CardShelfFloorAdapter cardShelfFloorAdapter = this.adapter;
        // The observed value must be an Intent; anything else fails this cast.
        Intent intent = (Intent) obj;
        // The Intrinsics checks throw if either captured reference is null.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$life");
        Intrinsics.checkNotNullParameter(cardShelfFloorAdapter, "this$0");
        LogUtils.Companion companion = LogUtils.Companion;
        StringBuilder sb = new StringBuilder();
        sb.append("CardShelfFloorAdapter: ACTION_PACKAGE_REMOVED runs and lifecycleState = ");
        sb.append(lifecycleOwner.getLifecycle().getCurrentState());
        companion.i(sb.toString());
        Uri data = intent.getData();
        // For data "package:com.example.app" the scheme-specific part is "com.example.app". A
        // missing URI or part leaves the empty string, so the coroutine always receives a non-null
        // name.
        String schemeSpecificPart = data != null ? data.getSchemeSpecificPart() : null;
        if (schemeSpecificPart == null) {
            schemeSpecificPart = "";
        }
        // Jobs in the lifecycle scope are cancelled when the owner is destroyed, so the removal
        // work does not outlive the screen that observes it.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        CloseableKeyedElement closeableKeyedElement = AppConstants.dispatcher;
        // CoroutineStart.DEFAULT schedules the coroutine at once on the main dispatcher. It
        // receives the adapter, the intent and the package name.
        Job2 finallyResumeWrapper = BuildersKt.launch(lifecycleScope, MainDispatcherHolder.mainDispatcher, CoroutineStart.DEFAULT, new CardShelfFloorAdapter.PackageRemovedCoroutine(cardShelfFloorAdapter, intent, schemeSpecificPart, null));
        CardShelfFloorAdapter.CoroutineCompletion finallyResume = CardShelfFloorAdapter.CoroutineCompletion.INSTANCE;
        ((CancellableJob) finallyResumeWrapper).addCompletionHandler(finallyResume);
    }

    public PackageRemovedObserver(LifecycleOwner lifecycleOwner, CardShelfFloorAdapter cardShelfFloorAdapter) {
        this.life = lifecycleOwner;
        this.adapter = cardShelfFloorAdapter;
    }
}
