/*
 * Wraps one of two things in the single target field: a column-system widget built from a Context,
 * or a host record. getGutter and setColumnType expect the Context constructor, and requireHost
 * expects the host one. If the widget could not be created, target stays null; setColumnType then
 * does nothing, and getGutter falls back to 12 dp converted to pixels.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecore.utils.DensityUtils;
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem;

import java.util.Objects;

public final class ColumnSystemHolder implements ScreenCallbacks.InitCallback {

    public Object target;

    public ColumnSystemHolder(Context context) {
        try {
            target = new HwColumnSystem(context);
        } catch (Throwable e) {
            LogUtils4.Companion.error(e);
        }
    }

    public ColumnSystemHolder(hosmanager.HostInfo host) {
        this.target = host;
    }

    public final int getGutter() {
        HwColumnSystem target = (HwColumnSystem) this.target;
        return target != null ? target.getGutter() : DensityUtils.INSTANCE.dp2px(12.0f);
    }

    public final void requireHost() {
        Objects.requireNonNull((hosmanager.HostInfo) target);
    }

    public final void setColumnType(int type) {
        HwColumnSystem target = (HwColumnSystem) this.target;
        if (target != null) {
            target.setColumnType(type);
        }
    }
}
