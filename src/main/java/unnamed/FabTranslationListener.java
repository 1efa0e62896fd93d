/*
 * Keeps a BottomAppBar and a position captured at construction. When its callback a runs with a
 * FloatingActionButton, it sets the button's horizontal translation from the bar's A result for
 * that position. It then passes a nested callback object to the button's l call with the flag
 * true.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

/**
 * 处理 FloatingActionButton 的平移
 */
public final class FabTranslationListener extends FloatingActionButton.a {
    public final BottomAppBar bottomAppBar;
    public final int position;

    /**
     * 创建 FabTranslationListener
     *
     * @param bottomAppBar 与 FloatingActionButton 关联的 BottomAppBar
     * @param position     位置
     */
    public FabTranslationListener(final BottomAppBar bottomAppBar, final int position) {
        this.bottomAppBar = bottomAppBar;
        this.position = position;
    }

    /**
     * 设置 fab 的平移并注册监听
     *
     * @param fab fab对象
     */
    @Override
    public final void a(final FloatingActionButton fab) {
        final BottomAppBar bottomAppBar = this.bottomAppBar;
        final int i = this.position;
        final int i2 = BottomAppBar.a0;
        // The position comes from the constructor, so one instance always places the button for
        // the same position, whatever the bar's current state.
        fab.setTranslationX(bottomAppBar.A(i));
        fab.l(new FloatingActionButton.a() {
            @Override
            public final void b() {
                final BottomAppBar bottomAppBar2 = bottomAppBar;
                final int i2 = BottomAppBar.a0;
                Objects.requireNonNull(bottomAppBar2);
            }
        }, true);
    }
}
