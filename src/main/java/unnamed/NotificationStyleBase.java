/*
 * Base for notification styles that turn the fields of an attached NotificationBuilder2 into
 * bitmaps and a RemoteViews content layout. setBuilder links style and builder both ways, and
 * every drawing method reads builder.context, so a builder must be attached first.
 * createContentView places the large or small icon, the title, the text and the timestamp, and
 * hides the slots with nothing to show. createLargeIconBitmap draws the small icon in white over a
 * background drawable. Subclasses supply apply and getTemplateType, and may override the view
 * hooks that return null here.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.hihonor.servicecenter.R;
import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public abstract class NotificationStyleBase {
    public NotificationBuilder2 builder;

    public abstract void apply(NotificationBuilder notificationBuilder);

    /**
     * Loads iconId from the builder context's own package resources and renders it through
     * loadIconBitmap with the given tint and size.
     */
    public final Bitmap createIconBitmap(int iconId, int color, int size) {
        Context context = this.builder.context;
        PorterDuff.Mode tintMode = IconCompat.k;
        // A null context cannot resolve resources, so it is rejected here with
        // IllegalArgumentException.
        if (context != null) {
            return loadIconBitmap(IconCompat.createWithResource(context.getResources(), context.getPackageName(), iconId), color, size);
        }
        throw new IllegalArgumentException("Context must not be null.");
    }

    // size 为 0 时使用图标自身的尺寸；color 不为 0 时对图标着色
    public final Bitmap loadIconBitmap(IconCompat iconCompat, int color, int size) {
        Drawable drawable = iconCompat.loadDrawable(this.builder.context);
        // Size 0 means the drawable's intrinsic width and height; any other size gives a square
        // bitmap, e.g. 48 yields 48 by 48.
        int intrinsicWidth = size == 0 ? drawable.getIntrinsicWidth() : size;
        if (size == 0) {
            size = drawable.getIntrinsicHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, intrinsicWidth, size);
        if (color != 0) {
            // mutate gives the drawable its own state, so the SRC_IN tint does not leak into other
            // uses of the same resource; SRC_IN keeps the icon's shape and replaces its colour.
            drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public final void setBuilder(NotificationBuilder2 NotificationBuilder2) {
        // The identity check makes attaching the same builder again a no-op, so setStyle runs only
        // on a change; passing null just detaches.
        if (this.builder != NotificationBuilder2) {
            this.builder = NotificationBuilder2;
            if (NotificationBuilder2 != null) {
                NotificationBuilder2.setStyle(this);
            }
        }
    }

    // 在圆形背景上居中绘制白色小图标
    public final Bitmap createLargeIconBitmap(int iconId, int size, int iconSize) {
        Bitmap background = createIconBitmap(R.drawable.notification_icon_background, 0, size);
        Canvas canvas = new Canvas(background);
        Drawable drawableMutate = this.builder.context.getResources().getDrawable(iconId).mutate();
        drawableMutate.setFilterBitmap(true);
        // Centres the icon: for size 40 and iconSize 24 the inset is 8, so the bounds run from 8
        // to 32 on both axes.
        int inset = (size - iconSize) / 2;
        int end = iconSize + inset;
        drawableMutate.setBounds(inset, inset, end, end);
        // Colour -1 is opaque white; SRC_ATOP paints it only where the icon has pixels.
        drawableMutate.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_ATOP));
        drawableMutate.draw(canvas);
        return background;
    }

    public void reset() {
    }

    public void addCompatTemplate(Bundle bundle) {
        String templateType = getTemplateType();
        if (templateType != null) {
            // Styles without a template type leave the bundle untouched.
            bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateType);
        }
    }

    public abstract String getTemplateType();

    public final RemoteViews createContentView(int layoutId) {
        boolean hasText;
        boolean showRightSide = true;
        int rightSideVisibility;
        Resources resources = this.builder.context.getResources();
        RemoteViews remoteViews = new RemoteViews(this.builder.context.getPackageName(), layoutId);
        int priority = this.builder.priority;
        Bitmap bitmap = this.builder.largeIcon;
        if (bitmap != null) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout this method.
            remoteViews.setViewVisibility(R.id.icon, 0);
            remoteViews.setImageViewBitmap(R.id.icon, this.builder.largeIcon);
            if (this.builder.notification.icon != 0) {
                // With a large icon present, the small icon moves to the right slot at
                // notification_right_icon_size, with the icon inset by the background padding on
                // each side.
                remoteViews.setImageViewBitmap(R.id.right_icon, createLargeIconBitmap(this.builder.notification.icon, resources.getDimensionPixelSize(R.dimen.notification_right_icon_size), resources.getDimensionPixelSize(R.dimen.notification_right_icon_size) - (resources.getDimensionPixelSize(R.dimen.notification_small_icon_background_padding) * 2)));
                remoteViews.setViewVisibility(R.id.right_icon, 0);
            }
        } else if (this.builder.notification.icon != 0) {
            // Without a large icon, the small icon fills the left slot on a background the width
            // of the large icon minus the big circle margin.
            remoteViews.setViewVisibility(R.id.icon, 0);
            remoteViews.setImageViewBitmap(R.id.icon, createLargeIconBitmap(this.builder.notification.icon, resources.getDimensionPixelSize(R.dimen.notification_large_icon_width) - resources.getDimensionPixelSize(R.dimen.notification_big_circle_margin), resources.getDimensionPixelSize(R.dimen.notification_small_icon_size_as_large)));
        }
        CharSequence title = this.builder.contentTitle;
        if (title != null) {
            remoteViews.setTextViewText(R.id.title, title);
        }
        CharSequence text = this.builder.contentText;
        if (text != null) {
            remoteViews.setTextViewText(R.id.text, text);
            hasText = true;
        } else {
            hasText = false;
        }
        // These checks throw NullPointerException when no builder is attached.
        Objects.requireNonNull(this.builder);
        Objects.requireNonNull(this.builder);
        // The info slot is always hidden.
        remoteViews.setViewVisibility(R.id.info, 8);
        NotificationBuilder2 NotificationBuilder2 = this.builder;
        Objects.requireNonNull(NotificationBuilder2);
        long when_time = NotificationBuilder2.getWhenTime();
        // A timestamp of 0 means none: the time view is left unchanged and the whole right side is
        // hidden.
        if (when_time != 0) {
            Objects.requireNonNull(this.builder);
            remoteViews.setViewVisibility(R.id.time, 0);
            remoteViews.setLong(R.id.time, "setTime", this.builder.getWhenTime());
        } else {
            showRightSide = false;
        }
        if (showRightSide) {
            rightSideVisibility = 0;
        } else {
            rightSideVisibility = 8;
        }
        remoteViews.setViewVisibility(R.id.right_side, rightSideVisibility);
        // The third line shows only when content text was set.
        remoteViews.setViewVisibility(R.id.line3, hasText ? 0 : 8);
        return remoteViews;
    }

    public RemoteViews makeBigContentView() {
        return null;
    }

    public RemoteViews makeHeadsUpContentView() {
        return null;
    }
}
