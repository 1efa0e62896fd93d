/*
 * Supplies an action bar's title and optional right image, and handles clicks and back presses.
 */
package com.hihonor.express.interfaces

import android.view.View

interface IActionBarCallback{
    fun onClick(view:View)
    fun title():String
    fun rightImageSrc():Int?
    fun backPress()
}
