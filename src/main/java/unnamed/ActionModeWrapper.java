/*
 * An appcompat ActionMode that drives an ActionBarContextView and reports to a client
 * ActionMode.Callback. Title, subtitle, custom view and the title-optional flag are written to the
 * bar view. The mode's MenuBuilder calls back into this object, so item clicks go to
 * onActionItemClicked, and a menu mode change re-runs onPrepareActionMode and then opens the
 * overflow. finish reports onDestroyActionMode once, however often it is called.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

public final class ActionModeWrapper extends ActionMode implements MenuBuilder.Callback {
    public ActionMode.Callback callback;
    public Context context;
    /**
     * Set by finish, and nothing in this class clears it, so a finished wrapper stays finished.
     */
    public boolean finished;
    /**
     * Held weakly so the mode does not keep the custom view alive; getCustomView returns null once
     * the view is collected.
     */
    public WeakReference<View> customViewRef;
    public MenuBuilder menu;
    public ActionBarContextView actionBarView;

    public ActionModeWrapper(Context context, ActionBarContextView actionBarContextView, ActionMode.Callback callback) {
        this.context = context;
        this.actionBarView = actionBarContextView;
        this.callback = callback;
        // The menu is built on the bar view's context, the same context getMenuInflater uses, so
        // inflated items and the menu share one context.
        MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext());
        menuBuilder.setDefaultShowAsAction(1);
        this.menu = menuBuilder;
        // Registering this object routes the menu's selection and mode-change events to
        // onMenuItemSelected and onMenuModeChange below.
        menuBuilder.setCallback(this);
    }

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference<View> weakReference = this.customViewRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public final Menu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is created on every call; nothing is cached.
        return new SupportMenuInflater(this.actionBarView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Only re-runs the callback's prepare step on the same menu; the view is updated through
        // whatever the callback changes.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarView.isTitleOptional();
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        // Passing null clears the stored reference, so getCustomView then returns null.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resource ids are resolved through the constructor's context, not the bar view's context.
        this.actionBarView.setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(int resId) {
        this.actionBarView.setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        // The super call keeps the hint in the base class as well as pushing it to the view.
        super.setTitleOptionalHint(titleOptional);
        this.actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        // The menu is prepared before the overflow is shown, so the overflow opens with the
        // refreshed items.
        invalidate();
        this.actionBarView.showOverflowMenu();
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }
}
