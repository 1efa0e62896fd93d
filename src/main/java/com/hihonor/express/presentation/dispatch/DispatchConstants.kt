/*
 * Declares an empty singleton object with no members.
 */
package com.hihonor.express.presentation.dispatch

object DispatchConstants
