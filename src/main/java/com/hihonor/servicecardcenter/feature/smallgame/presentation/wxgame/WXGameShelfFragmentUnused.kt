// Holds a WXGameShelfFragment member that nothing reads and whose types no file declares
// (CallbackHolder, ShelfFragmentCallback), moved verbatim; this file stays out of the build.
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

class WXGameShelfFragmentUnused {
    val callbackHolder by lazy { CallbackHolder(ShelfFragmentCallback(this)) }
}
