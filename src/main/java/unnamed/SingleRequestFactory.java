/*
 * Implements t96.b by creating a GlideRequestManager from its four arguments, passed on unchanged.
 */
package unnamed;

import android.content.Context;

public final class SingleRequestFactory implements t96.b {
    @Override
    public final s96 a(com.bumptech.glide.a glide, uz3 lifecycle, v96 treeNode, Context context) {
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
