package com.bradator.lpad;

import java.net.InetAddress;
import java.util.List;

import javax.net.SocketFactory;

import kotlin.jvm.functions.Function1;

/**
 * Name lookup and socket factory to use instead of the default network's, when a client has bound
 * itself to another network (null: use the defaults).
 */
public final class DnsOverride {
    public static volatile Function1<String, List<InetAddress>> lookup;
    public static volatile SocketFactory socketFactory;

    private DnsOverride() {
    }
}
