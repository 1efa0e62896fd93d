package unnamed;

import android.view.View;

import com.hihonor.adsdk.picturetextad.PictureTextAdRootView;

public final class AdRootClickListener implements View.OnClickListener {
    public final PictureTextAdRootView adRoot;

    public AdRootClickListener(PictureTextAdRootView adRoot) {
        this.adRoot = adRoot;
    }

    @Override
    public final void onClick(View it) {
        PictureTextAdRootView adRoot = this.adRoot;
        id3.g(adRoot, "$adRoot");
        adRoot.performClick();
    }
}
