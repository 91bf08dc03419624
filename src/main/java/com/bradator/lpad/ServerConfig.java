package com.bradator.lpad;

import java.util.Properties;

/**
 * Where the LPA server is: host and gRPC port, plus named settings read through
 * {@link #getString} (for example "grpc_server_port" and "override_authority").
 */
public final class ServerConfig {
    /** Placeholder host of the LPA server; set the real one before a client connects. */
    public static String defaultHost = "lpad.example";
    public static int grpcPort = 8980;

    /** Named settings; a key that is not set reads as the default given to getString. */
    public static final Properties config = new Properties();

    private ServerConfig() {
    }

    public static String getString(String key, String defaultValue) {
        return config.getProperty(key, defaultValue);
    }
}
