/*
 * Holds four mutable Int values, each of which defaults to 0 when not passed.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

public class NorthRangInfo(
    var start: Int = 0,
    var end: Int = 0,
    var lineStart: Int = 0,
    var lineEnd: Int = 0
)
