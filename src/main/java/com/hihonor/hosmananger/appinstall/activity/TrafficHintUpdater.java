/*
 * Holds a deferred UI update that fills the consume_data_traffic format string with the captured
 * data amount and sets it as the hint text. If the TextView is null, invoke does nothing and still
 * returns Unit.
 */
package com.hihonor.hosmananger.appinstall.activity;

import android.widget.TextView;

import com.hihonor.servicecenter.R;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TrafficHintUpdater extends Lambda implements Function0 {
    public final String $dataAmount;
    public final WebActivity $_activity;
    public final TextView $_trafficHint;

    public TrafficHintUpdater(TextView textView, WebActivity webActivity, String str) {
        super(0);
        this.$_trafficHint = textView;
        this.$_activity = webActivity;
        this.$dataAmount = str;
    }

    @Override
    public final Object invoke() {
        TextView textView = this.$_trafficHint;
        if (textView != null) {
            String string = this.$_activity.getResources().getString(R.string.consume_data_traffic);
            // Exactly one argument is supplied, so the resource string's placeholder receives the
            // amount text.
            String format = String.format(string, Arrays.copyOf(new Object[]{this.$dataAmount}, 1));
            textView.setText(format);
        }
        return Unit.INSTANCE;
    }
}
