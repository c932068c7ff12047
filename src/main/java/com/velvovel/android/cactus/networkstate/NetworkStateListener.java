/*
 * Callback receiving whether the network is connected, with its NetInfo.
 */
package com.velvovel.android.cactus.networkstate;

public interface NetworkStateListener {
    void onNetworkState(boolean isConnected, NetInfo netInfo);
}
