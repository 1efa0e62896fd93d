/*
 * Carries a list of PageInfo results and a request id across processes as an Android Parcelable.
 * writeToParcel writes the list and then the id, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must change together.
 */
package com.hihonor.assistant.cardmgrsdk.model.recommend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * response
 */
public class Response implements Parcelable {
    /**
     * creator
     */
    public static final Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor so all reading logic lives in one place.
            return new Response(parcel);
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };

    private List<PageInfo> result;

    private String requestId;

    public Response() {
    }

    /**
     * constructor
     *
     * @param parcel
     */
    public Response(Parcel parcel) {
        // Reads the list before the string to mirror writeToParcel; a list written as null comes
        // back as null.
        result = parcel.createTypedArrayList(PageInfo.CREATOR);
        requestId = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither field holds a file descriptor.
        return 0;
    }

    /**
     * get requestId
     *
     * @return string
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * get result
     *
     * @return result
     */
    public List<PageInfo> getResult() {
        return result;
    }

    /**
     * set request id
     *
     * @param requestId
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * set result
     *
     * @param result
     */
    public void setResult(List<PageInfo> result) {
        this.result = result;
    }

    /**
     * write to parcel
     *
     * @param parcel
     * @param flag
     */
    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Swapping these two writes without changing the constructor would misread every parcel.
        parcel.writeTypedList(result);
        parcel.writeString(requestId);
    }
}
