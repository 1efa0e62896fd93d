package com.hihonor.android.support.logservice.utils;

import java.io.File;

import unnamed.AdRequestBody;
import okhttp3.MediaType;

public class RequestBodyUtils {
    public static final String MEDIA_TYPE_DEFAULT_FORM_URLENCODED = "application/x-www-form-urlencoded;charset=UTF-8";

    public static AdRequestBody getTypeToBody(File file) {
        return getTypeToBody(MEDIA_TYPE_DEFAULT_FORM_URLENCODED, file);
    }

    public static AdRequestBody getTypeToBody(String mediaType, File file) {
        if (mediaType == null || mediaType.isEmpty()) {
            return null;
        }
        MediaType type = MediaType.Companion.parse(mediaType);
        return AdRequestBody.Companion.create(file, type);
    }
}
