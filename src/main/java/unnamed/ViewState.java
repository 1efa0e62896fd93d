/*
 * Mutable settings for a view. The constructor creates its ShadowStyle and sets padding to 20 dp
 * converted to pixels. The other numbers start at 0 and both booleans start false.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;

public final class ViewState {
    public boolean visible;
    public final ShadowStyle tracker;
    public int flags;
    public int mode;
    public int padding;
    public int offset;
    public int count;
    public boolean enabled;

    public ViewState() {
        this.tracker = new ShadowStyle();
        // The pixel value depends on the device density, so padding differs between devices.
        this.padding = DensityUtils.INSTANCE.dp2px(20.0F);
        this.flags = 0;
        this.enabled = false;
    }
}
