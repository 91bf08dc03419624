package com.bradator.lpad;

import java.util.Properties;

/**
 * Where the LPA server is: host and gRPC port, plus named settings read through
 * {@link #getString} (for example "grpc_server_port" and "override_authority").
 * <p>
 * Host and port come from one setting, the system property {@value #SERVER_PROPERTY}, e.g.
 * {@code -Dywatch.lpad=localhost:8980}, read once, when this class loads; without it the
 * placeholder lpad.example:8980 stays.
 */
public final class ServerConfig {
    public static final String SERVER_PROPERTY = "ywatch.lpad";

    private static final String SERVER = System.getProperty(SERVER_PROPERTY, "").trim();

    public static String defaultHost = SERVER.isEmpty() ? "lpad.example" : SERVER.substring(0, SERVER.lastIndexOf(':'));
    public static int grpcPort = SERVER.isEmpty() ? 8980 : Integer.parseInt(SERVER.substring(SERVER.lastIndexOf(':') + 1));

    /** Named settings; a key that is not set reads as the default given to getString. */
    public static final Properties config = new Properties();

    static {
        // the port dialled by address (over a bound cellular network) is the setting's port too
        config.setProperty("grpc_server_port", String.valueOf(grpcPort));
    }

    private ServerConfig() {
    }

    public static String getString(String key, String defaultValue) {
        return config.getProperty(key, defaultValue);
    }
}
