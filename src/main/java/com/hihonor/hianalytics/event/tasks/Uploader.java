/*
 * Contract for sending bytes to a URL, returning a Boolean-Integer pair.
 */
package com.hihonor.hianalytics.event.tasks;

import android.util.Pair;

interface Uploader {

    Pair<Boolean, Integer> send(byte[] data, String url, String et, String packageName);
}
