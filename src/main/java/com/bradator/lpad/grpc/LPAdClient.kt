/*
 * Builds the gRPC client that links an eUICC device to the server over TLS that trusts the
 * certificates in the bundled ca.crt asset. The factory picks a request handler by device kind.
 * The constructor decides whether to request a cellular network when Wi-Fi is unusable. Once that
 * network's callback has stored it, buildChannel resolves and connects through it. The callback is
 * kept so close can release the request.
 */
package com.bradator.lpad.grpc

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import com.bradator.lpad.ClientConfig
import com.bradator.lpad.ClientInfo
import com.bradator.lpad.DeviceDelegateImpl
import com.bradator.lpad.DnsOverride
import com.bradator.lpad.LocalInterface
import com.bradator.lpad.ServerConfig
import com.bradator.lpad.device.AbstractPbDevice
import com.bradator.lpad.device.DirectDataInterface
import com.bradator.lpad.device.EuiccDeviceInfo
import com.bradator.lpad.device.IEuiccDevice
import com.bradator.lpad.device.SlotEsim
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.UnknownHostException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import javax.net.SocketFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

class LPAdClient(
        val context: Context,
        serverAddress: String,
        deviceInfo: EuiccDeviceInfo,
        client: ClientConfig
) : GrpcClient(serverAddress, deviceInfo, client) {

    companion object {
        fun createLPAdClient(context: Context, device: IEuiccDevice): LPAdClient {
            return createLPAdClient(context, device, -1)
        }

        /**
         * wifiStatus reaches the constructor unchanged: negative means probe Wi-Fi now, 0 means no
         * Wi-Fi, any other value means Wi-Fi is usable. Missing device info throws
         * IllegalArgumentException.
         */
        fun createLPAdClient(context: Context, device: IEuiccDevice, wifiStatus: Int): LPAdClient {
            val deviceInfo: EuiccDeviceInfo? = device.deviceInfo
            if (deviceInfo == null) {
                Log.e("com.bradator.lpad.grpc.LPAdClient", "createLPAdClient error. Device info is missing!!!")
                throw IllegalArgumentException("Device info is missing!")
            } else {
                // AbstractPbDevice instances are driven through their DirectDataInterface: in
                // smart-card mode commands pass through EuiccCommandHandler over a
                // DeviceDelegateImpl, otherwise DirectRequestHandler sends them directly. Other
                // devices get an EuiccCommandHandler, flagged when the device is a SlotEsim.
                return if (device is AbstractPbDevice) {
                    // ClientInfo.clientVersion is shared state, so each call overwrites the value
                    // left by earlier calls.
                    ClientInfo.clientVersion = context.packageName + "_droidlib-2.2.1(2025-04-11 10:12:23)"
                    if(device.isSCardMode) {
                        return LPAdClient(
                            context,
                            deviceInfo,
                            EuiccCommandHandler(DeviceDelegateImpl(device as DirectDataInterface<ByteArray>), deviceInfo),
                            wifiStatus
                        )
                    } else {
                        LPAdClient(
                            context,
                            deviceInfo,
                            DirectRequestHandler(device as DirectDataInterface<ByteArray>, true),
                            wifiStatus)
                    }
                } else {
                    ClientInfo.clientVersion = context.packageName + "_droidlib-2.2.1(2025-04-11 10:12:23)_slotesim"
                    val client = EuiccCommandHandler(device, deviceInfo)
                    if (device is SlotEsim) {
                        client.isSlotEsim = true
                    }
                    LPAdClient(context, deviceInfo, client, wifiStatus)
                }
            }
        }
    }

    @JvmField
    var networkFactory: SocketFactory? = null
    @JvmField
    var network: Network? = null

    /**
     * The asset stream is closed by use as soon as the LocalInterface constructor returns.
     */
    override fun getPrivateInterface(): LocalInterface {
        val certificateAsset: String = "ca.crt"
        context.assets.open(certificateAsset).use { inputStream ->
            return LocalInterface(true, inputStream)
        }
    }

    /**
     * When a cellular network has been stored, the default host is resolved through it and the
     * first address is dialled on the grpc_server_port setting (8980 if unset), ignoring the port
     * in serverAddress; with no network or no address, serverAddress is used as given.
     */
    override fun buildChannel(serverAddress: String): ManagedChannel {
        val inetAddresses = network?.getAllByName(ServerConfig.defaultHost)
        val ip = if (inetAddresses?.isNotEmpty() == true)
            inetAddresses[0].hostAddress
        else
            null
        Log.d("com.bradator.lpad.grpc.LPAdClient", "buildChannel: $serverAddress = $ip")
        val channelBuilder = if (ip == null)
                OkHttpChannelBuilder.forTarget(serverAddress)
            else
                OkHttpChannelBuilder.forAddress(
                    ip,
                    ServerConfig.getString("grpc_server_port", "8980").toInt()
                )

        if (networkFactory != null) {
            channelBuilder.socketFactory(networkFactory)
        }
        // The authority stays the default host even when dialling a raw IP, so gRPC and the TLS
        // host name check still see the host name.
        ServerConfig.getString("override_authority", ServerConfig.defaultHost)?.let {
            channelBuilder.overrideAuthority(it)
        }

        var socketFactory: SSLSocketFactory? = null
        val certificateAsset: String = "ca.crt"
        val caStreams: Array<InputStream> = arrayOf(context.assets.open(certificateAsset))

        try {
            val cf = CertificateFactory.getInstance("X.509")
            val ks = KeyStore.getInstance(KeyStore.getDefaultType())
            ks.load(null)

            // Each certificate in the asset gets a numeric alias 0, 1, 2 and so on in an empty key
            // store, so a bundle holding several certificates adds all of them.
            var i = 0
            for (inputStream in caStreams) {
                for (certificate in cf.generateCertificates(inputStream)) {
                    ks.setCertificateEntry(i++.toString(), certificate)
                }
            }

            caStreams.forEach { inputStream ->
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Create a SSLContext with the certificate that uses TrustManager
            val sslContext = SSLContext.getInstance("TLS")
            val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
            val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
            tmf.init(ks)
            // The trust managers come from this key store alone, so the server chain must lead to
            // a bundled certificate.
            sslContext.init(null, tmf.trustManagers, SecureRandom())
            socketFactory = sslContext.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If any step above threw, socketFactory is still null here and is passed to the builder
        // as is.
        return channelBuilder.sslSocketFactory(socketFactory).build()
    }

    /**
     * Resolves the default host and probes it with a 3000 ms timeout, blocking the calling thread;
     * an unknown host or no answer gives false.
     */
    fun isInternetReachable(): Boolean {
        val host = ServerConfig.defaultHost
        try {
            val address = InetAddress.getByName(host)
            if (address.isReachable(3000)) {
                return true
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * True only for an active, validated Wi-Fi network whose reachability probe also succeeds;
     * reading it does network I/O on the calling thread.
     */
    val isWifiConnected: Boolean
    get() {
        val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capability = cm.getNetworkCapabilities(network)
        return capability != null &&
                capability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                isInternetReachable()
    }

    constructor(
        context: Context,
        deviceInfo: EuiccDeviceInfo,
        client: ClientConfig,
        wifiStatus: Int = -1
    ) : this(context, "${ServerConfig.defaultHost}:${ServerConfig.grpcPort}", deviceInfo, client) {
        // For example, wifiStatus -1 probes isWifiConnected, 0 gives false and 1 gives true; only
        // false leads to requesting a cellular network with internet access.
        val isWifiAvailable = if (wifiStatus < 0) isWifiConnected else wifiStatus != 0
        Log.d("com.bradator.lpad.grpc.LPAdClient", "isWifiAvailable: $isWifiAvailable")
        if (!isWifiAvailable) {
            val network: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

            val callback = object : ConnectivityManager.NetworkCallback() {
                // Runs asynchronously once the cellular network is up; it stores the network for
                // buildChannel and publishes its DNS lookup and socket factory through
                // DnsOverride's shared fields.
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    this@LPAdClient.network = network
                    networkFactory = network.socketFactory
                    DnsOverride.lookup = { hostname ->
                        resolveAddresses(network, hostname)
                    }
                    DnsOverride.socketFactory = networkFactory
                }

                private fun resolveAddresses(network: Network, hostname: String): List<InetAddress> {
                    val addresses = mutableListOf<InetAddress>()
                    addresses.addAll(network.getAllByName(hostname))
                    return addresses
                }
            }
            // Kept so close can unregister it; requestNetwork keeps the request active until then.
            networkCallback = callback
            network.requestNetwork(request , callback)
        }
    }

    /** The cellular network request made without Wi-Fi; close() releases it. */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Unregisters the cellular request after shutting down the base client, and clears the field
     * so a second close does not unregister again.
     */
    override fun close() {
        super.close()
        networkCallback?.let {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        networkCallback = null
    }
}
