// Stand-in for an unserved vendor SDK/library (card manager SDK): ServiceInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.assistant.cardmgrsdk.model.recommend;

public interface ServiceInfo {
    default java.lang.Object getCardSize() { return null; }
    default java.lang.Object getCity() { return null; }
    default java.lang.Object getName() { return null; }
    default java.lang.Object getServiceName() { return null; }
    default java.lang.String getServiceType() { return null; }
    default java.lang.Object getWidgetType() { return null; }
    default void setServiceType(java.lang.String p0) {  }
}
