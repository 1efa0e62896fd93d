package com.hihonor.servicecardcenter.base.listener

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import host.LinkedPages
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The network state the express list and the account binding check: each check is published to the
 * state's observers 50 ms later, and the last check is what they are left with.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkStateManagerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() = LinkedPages.forgetAppContext()
    }

    private fun online(on: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    @Test
    fun aNetworkBackAndLostWithin50msIsPublishedAsLost() {
        online(false)
        assertFalse(NetworkStateManager.checkNetworkAvailable())
        idle()
        assertEquals(false, NetworkStateManager.availabilityLiveData.value)

        online(true)
        assertTrue(NetworkStateManager.checkNetworkAvailable())
        online(false)
        assertFalse(NetworkStateManager.checkNetworkAvailable())
        idle()
        assertEquals(false, NetworkStateManager.availabilityLiveData.value)
    }
}
