/*
 * Reports whether the device has a connected active network through the system
 * ConnectivityManager; nothing is cached, so each call asks again.
 */
package com.brarilor.hitechcalculator.Handler;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetConnectionDetector {

    private Context _context;

    public NetConnectionDetector(Context context) {
        this._context = context;
    }

    /**
     * True when the active network is connected. Needs the ACCESS_NETWORK_STATE permission.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // getActiveNetworkInfo is null when there is no default network, which counts as not
            // connected.
            return info != null && info.isConnected();
        }
        return false;
    }
}
