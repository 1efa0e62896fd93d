package com.hihonor.servicecore.liveeventbus.core

/**
 * Marker of an event class: `LiveEventBus.get(MyEvent::class.java)` uses the class name as key.
 */
interface LiveEvent<T>
