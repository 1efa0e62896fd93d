// Stand-in for an unserved vendor SDK/library (card manager SDK): RecommendWidget, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.assistant.cardmgrsdk.model.recommend;

public class RecommendWidget {
}
