package com.selnenia.oma.common;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the OMA web server's discovery settings: the server's address (setting
 * oma.server.addr, default this machine's loopback address), its port (oma.port, default 8080),
 * its global version (oma.globalversion, none by default) and the message flags of each device,
 * kept in memory.
 */
public class OMADiscovery
{
    private static final Map<String, String> MESSAGE_FLAGS = new ConcurrentHashMap<>();

    public String getServerIPAddr()
    {
        return System.getProperty("oma.server.addr", InetAddress.getLoopbackAddress().getHostAddress());
    }

    public String getServerPort()
    {
        return System.getProperty("oma.port", "8080");
    }

    public String getGlobalVersion()
    {
        return System.getProperty("oma.globalversion");
    }

    public void setMessageFlag(String device, String key, String value)
    {
        MESSAGE_FLAGS.put(device + "." + key, value);
    }
}
