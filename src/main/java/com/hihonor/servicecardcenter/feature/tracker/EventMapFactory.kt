/*
 * Supplies a new, empty, insertion-ordered string map on each call; it serves as the lazy
 * initializer for builder event maps.
 */
package com.hihonor.servicecardcenter.feature.tracker

import java.util.LinkedHashMap

/**
 * Creates the empty event map
 *
 */
class EventMapFactory private constructor() : () -> LinkedHashMap<String, String> {

    override fun invoke(): LinkedHashMap<String, String> {
        return LinkedHashMap()
    }

    companion object {
        val instance = EventMapFactory()
    }
}
