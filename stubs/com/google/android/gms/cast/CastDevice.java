package com.google.android.gms.cast;

import java.net.InetAddress;

/** Stand-in for Play services' Cast device: a receiver on the network, at address r. */
public final class CastDevice {
    public final InetAddress r;

    public CastDevice(InetAddress address) {
        this.r = address;
    }
}
