/*
 * Runs UnifiedProcessor.turnPushStatus on whatever thread executes it, logging any exception
 * instead of letting it escape.
 */
package com.hihonor.push.unified;

import android.util.Log;

public final class TurnPushStatusTask implements Runnable{
    @Override
    public final void run() {
        try {
            UnifiedProcessor.turnPushStatus();
            throw null;
        } catch (Exception e) {
            Log.e("UnifiedProcessor", "turn push status fail.");
            return;
        }
    }
}
