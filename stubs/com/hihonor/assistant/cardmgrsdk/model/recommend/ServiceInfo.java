// Stand-in for an unserved vendor SDK/library (card manager SDK): ServiceInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.assistant.cardmgrsdk.model.recommend;

public interface ServiceInfo extends android.os.Parcelable {
    default int describeContents() { return 0; }
    default void writeToParcel(android.os.Parcel p0, int p1) {  }
    default int getCardSize() { return 0; }
    default java.lang.String getCity() { return null; }
    default java.lang.String getName() { return null; }
    default java.lang.String getServiceName() { return null; }
    default java.lang.String getServiceType() { return null; }
    default int getWidgetType() { return 0; }
    default void setServiceType(java.lang.String p0) {  }
}
