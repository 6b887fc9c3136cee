package com.talraria.tc.utils;

import java.net.Inet6Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Finds the device's IPv6 address for the request's device info.
 */
public class GetIPv6Address {

    /**
     * Gives "interface&address/prefix;" for the first IPv6 address that is neither loopback nor
     * link-local, e.g. "wlan0&2001:db8::1/64;". Without one it gives "lo&::1/128;", so the text
     * always has the shape RequestUtils cuts.
     */
    public String getIpv6AddrString() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InterfaceAddress ia : ni.getInterfaceAddresses()) {
                    if (ia.getAddress() instanceof Inet6Address && !ia.getAddress().isLoopbackAddress()
                            && !ia.getAddress().isLinkLocalAddress()) {
                        // Drops a scope suffix such as "%wlan0".
                        String address = ia.getAddress().getHostAddress().split("%")[0];
                        return ni.getName() + "&" + address + "/" + ia.getNetworkPrefixLength() + ";";
                    }
                }
            }
        } catch (SocketException e) {
            LogUtils.e("getIpv6AddrString: " + e);
        }
        return "lo&::1/128;";
    }
}
