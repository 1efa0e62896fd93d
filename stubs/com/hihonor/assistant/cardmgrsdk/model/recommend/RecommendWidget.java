// Stand-in for an unserved vendor SDK/library (card manager SDK): RecommendWidget, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.assistant.cardmgrsdk.model.recommend;

public class RecommendWidget {
    private int id;
    private int type;
    public int getId() { return id; }
    public void setId(int p0) { id = p0; }
    public int getType() { return type; }
    public void setType(int p0) { type = p0; }
}
