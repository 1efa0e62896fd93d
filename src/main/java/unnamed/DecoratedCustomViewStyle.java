/*
 * Supplies the decorated custom-view notification style. On API 24 and above, apply hands
 * decoration to the platform Notification.DecoratedCustomViewStyle, and both view builders return
 * null. Below 24, makeBigContentView and makeHeadsUpContentView wrap the builder's custom
 * contentView in the library's big template through buildDecoratedView: the big view gets action
 * buttons and the heads-up view does not. All of them read the shared builder's contentView,
 * actions and context, so that builder must be set before they run.
 */
package unnamed;

import android.app.Notification;
import android.content.res.Resources;
import android.os.Build;
import android.widget.RemoteViews;

import com.hihonor.servicecenter.R;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DecoratedCustomViewStyle extends NotificationStyleBase {
    @Override
    public final void apply(NotificationBuilder notificationBuilder) {
        if (Build.VERSION.SDK_INT >= 24) {
            // The cast requires the NotificationBuilderImpl implementation; any other
            // NotificationBuilder fails with ClassCastException.
            Notification.Builder builder = ((NotificationBuilderImpl) notificationBuilder).builder;
            builder.setStyle(new Notification.DecoratedCustomViewStyle());
            return;
        }
    }

    @Override
    public final RemoteViews makeBigContentView() {
        // Below API 24 the library builds the big view itself. On newer versions, null leaves the
        // work to the platform style set in apply, and a missing contentView also gives null.
        if (Build.VERSION.SDK_INT < 24) {
            Objects.requireNonNull(this.builder);
            RemoteViews remoteViews = builder.contentView;
            if (remoteViews != null) {
                return buildDecoratedView(remoteViews, true);
            }
        }
        return null;
    }

    @Override
    public final RemoteViews makeHeadsUpContentView() {
        RemoteViews remoteViews;
        if (Build.VERSION.SDK_INT < 24) {
            remoteViews = this.builder.contentView;
        } else {
            remoteViews = null;
        }
        if (remoteViews == null) {
            return null;
        }
        // The heads-up view passes false, so no action buttons are drawn in it.
        return buildDecoratedView(remoteViews, false);
    }

    /**
     * Starts from the big custom template, fills its action row, hides the template's own title
     * and text, and puts a copy of the given content view in the main column.
     */
    public final RemoteViews buildDecoratedView(RemoteViews remoteViews, boolean showActions) {
        List list;
        RemoteViews createContentView = createContentView(R.layout.notification_template_custom_big);
        createContentView.removeAllViews(R.id.actions);
        ArrayList<NotificationActionBuilder> actions = this.builder.actions;
        if (actions == null) {
            list = null;
        } else {
            // Contextual actions are filtered out, so only the remaining actions can become
            // buttons.
            ArrayList visibleActions = new ArrayList();
            Iterator<NotificationActionBuilder> it = actions.iterator();
            while (it.hasNext()) {
                NotificationActionBuilder next = it.next();
                if (!next.isContextual) {
                    visibleActions.add(next);
                }
            }
            list = visibleActions;
        }
        boolean hasActions = false;
        if (showActions && list != null) {
            // At most three actions are drawn. For example, five visible actions give three
            // buttons, and zero give none and hide the row.
            int min = Math.min(list.size(), 3);
            if (min > 0) {
                hasActions = true;
            }
            if (hasActions) {
                for (int i = 0; i < min; i++) {
                    NotificationActionBuilder notificationActionBuilder = (NotificationActionBuilder) list.get(i);
                    // An action without a PendingIntent uses the tombstone layout and gets no
                    // click handler.
                    boolean isTombstone = notificationActionBuilder.actionIntent == null;
                    String packageName = this.builder.context.getPackageName();
                    RemoteViews actionView = new RemoteViews(packageName, isTombstone ? R.layout.notification_action_tombstone : R.layout.notification_action);
                    IconCompat iconCompat = notificationActionBuilder.getIconCompat();
                    if (iconCompat != null) {
                        // The icon is tinted with the notification action color filter resource
                        // before it is set as a bitmap.
                        actionView.setImageViewBitmap(R.id.action_image, loadIconBitmap(iconCompat, this.builder.context.getResources().getColor(R.color.notification_action_color_filter), 0));
                    }
                    actionView.setTextViewText(R.id.action_text, notificationActionBuilder.title);
                    if (!isTombstone) {
                        actionView.setOnClickPendingIntent(R.id.action_container, notificationActionBuilder.actionIntent);
                    }
                    actionView.setContentDescription(R.id.action_container, notificationActionBuilder.title);
                    createContentView.addView(R.id.actions, actionView);
                }
            }
        }
        // 0 and 8 are View.VISIBLE and View.GONE; the divider is shown or hidden together with the
        // action row.
        int actionsVisibility = hasActions ? 0 : 8;
        createContentView.setViewVisibility(R.id.actions, actionsVisibility);
        createContentView.setViewVisibility(R.id.action_divider, actionsVisibility);
        createContentView.setViewVisibility(R.id.title, 8);
        createContentView.setViewVisibility(R.id.text2, 8);
        createContentView.setViewVisibility(R.id.text, 8);
        int mainColumn = R.id.notification_main_column;
        createContentView.removeAllViews(mainColumn);
        // A clone is added, so the caller's RemoteViews object is not itself inserted into the
        // template.
        createContentView.addView(mainColumn, remoteViews.clone());
        createContentView.setViewVisibility(mainColumn, 0);
        int mainColumnContainer = R.id.notification_main_column_container;
        Resources resources = this.builder.context.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.notification_top_pad);
        int largeTextPixelSize = resources.getDimensionPixelSize(R.dimen.notification_top_pad_large_text);
        float fontScale = resources.getConfiguration().fontScale;
        // Font scale is clamped to 1.0 through 1.3, so 0.29999995f below is the float width of
        // that range and the fraction runs from 0 to 1.
        if (fontScale < 1.0f) {
            fontScale = 1.0f;
        } else if (fontScale > 1.3f) {
            fontScale = 1.3f;
        }
        // Interpolate the top padding between the normal and the large-text value by font scale.
        float scaleFraction = (fontScale - 1.0f) / 0.29999995f;
        // At scale 1.15 the fraction is 0.5, so normal and large-text pads of 4 px and 8 px give a
        // top padding of round(0.5*8 + 0.5*4) = 6 px.
        createContentView.setViewPadding(mainColumnContainer, 0, Math.round(scaleFraction * largeTextPixelSize + (1.0f - scaleFraction) * dimensionPixelSize), 0, 0);
        return createContentView;
    }

    @Override
    public final String getTemplateType() {
        // Identifies this style by the androidx NotificationCompat class name.
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }

    @Override
    public final void reset() {
        if (Build.VERSION.SDK_INT < 24) {
            Objects.requireNonNull(this.builder);
            RemoteViews remoteViews = builder.contentView;
        }
    }
}
