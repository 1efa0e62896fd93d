/*
 * Wraps a file as an OkHttp request body with a given media type, which defaults to
 * form-urlencoded UTF-8. A null or empty media type gives null instead of a body.
 */
package com.hihonor.android.support.logservice.utils;

import java.io.File;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class RequestBodyUtils {
    public static final String MEDIA_TYPE_DEFAULT_FORM_URLENCODED = "application/x-www-form-urlencoded;charset=UTF-8";

    public static RequestBody getTypeToBody(File file) {
        return getTypeToBody(MEDIA_TYPE_DEFAULT_FORM_URLENCODED, file);
    }

    public static RequestBody getTypeToBody(String mediaType, File file) {
        if (mediaType == null || mediaType.isEmpty()) {
            return null;
        }
        MediaType type = MediaType.Companion.parse(mediaType);
        return RequestBody.Companion.create(file, type);
    }
}
