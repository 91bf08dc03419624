package com.bradator.lpad;

/**
 * Version text this client reports to the LPA server.
 */
public final class ClientInfo {
    public static String clientVersion = "";

    private ClientInfo() {
    }
}
