/*
 * Holds an OkHttp client, the relative path with a version query for the head-picture update
 * request, and a static instance slot.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class UpdateHeadPicApi {
    public OkHttpClient client;
    
    public String headPicUpdateUrl = "/IUserInfoMng/updateHeadPic?Version=51200";
    
    public static UpdateHeadPicApi instance;
}
