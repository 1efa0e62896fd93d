// Stand-in for an unserved vendor SDK/library (card manager SDK): CardsResponse, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.assistant.cardmgrsdk.model;

public class CardsResponse {
    public CardsResponse(boolean p0, java.util.ArrayList<java.lang.Object> p1) {  }
    public java.util.List<com.hihonor.assistant.cardmgrsdk.model.CardInfo> getCardInfoList() { return new java.util.ArrayList<>(); }
    public void setCardListChange(boolean p0) {  }
}
