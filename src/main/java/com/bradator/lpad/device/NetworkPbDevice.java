/*
 * Sends protobuf requests to a device over a plain TCP socket and reads back one framed reply per
 * call. The constructor connects at once through reopen, which drops any old socket first; close
 * and reopen share the socket, input and output fields with request. Each request wraps the
 * payload in an EuiccDeviceReq and writes a 4-byte big-endian length plus the bytes. It then
 * blocks to read a reply framed the same way and reports to the callback on the calling thread: 0
 * with the bytes, -3 when not connected or the write fails, -2 when no full reply arrived.
 */
package com.bradator.lpad.device;

import android.util.Log;

import com.google.protobuf.ByteString;
import com.bradator.lpad.ResultCallback2;
import com.bradator.lpad.grpc.EuiccDeviceReq;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * 网络形式的 {@link AbstractPbDevice} 实现
 *
 */
public class NetworkPbDevice extends AbstractPbDevice {

	private final String TAG = "NetworkPbDevice";

	public Socket socket = null;
	public InputStream input = null;
	public OutputStream output = null;

	public final String host;
	public final int port;

	public NetworkPbDevice(String host, int port) {
		this.host = host;
		this.port = port;

		Log.d(TAG, "host=" + host + " port=" + port);

		// A failed connect is only logged; the object is still built with socket null, and each
		// later request answers -3 until reopen succeeds.
		reopen();
	}

	/**
	 * 关闭Socket连接
	 */
	@Override
	public void close() {
		if (socket != null) {
			try {
				socket.shutdownInput();
				socket.shutdownOutput();
				socket.close();
			} catch (IOException e) {
				Log.e(TAG, "close() - close failed !!!");
				e.printStackTrace();
			}

			// The fields are cleared even when closing threw, so isConnected turns false and
			// request stops using the old streams.
			socket = null;
			input = null;
			output = null;
		}
	}

	public boolean isConnected() {
		return socket != null && socket.isConnected();
	}

	/**
	 * 重新连接
	 */
	@Override
	public void reopen() {
		close();

		try {
			socket = new Socket(host, port);
			// A read that waits longer than 120 seconds throws, which request turns into a -2
			// result.
			socket.setSoTimeout(1000 * 120);

			input = socket.getInputStream();
			output = socket.getOutputStream();
		} catch (Exception e) {
			Log.e(TAG, "reopen() - reopen failed !!!");
			e.printStackTrace();

			socket = null;
		}
	}

	@Override
	public void request(int cmd, byte[] req, ResultCallback2<byte[]> callback) {
		byte[] result = null;

		EuiccDeviceReq.Builder gReq = EuiccDeviceReq.newBuilder();
		// Any cmd other than 0, 1 or 2 leaves the command field at its protobuf default.
		switch (cmd) {
			case 0:
				gReq.setCmd(EuiccDeviceReq.Command.COMMAND_DEVICE);
				break;
			case 1:
				gReq.setCmd(EuiccDeviceReq.Command.COMMAND_EUICC);
				break;
			case 2:
				gReq.setCmd(EuiccDeviceReq.Command.COMMAND_SCARD);
				break;
		}
		if (req != null) {
			gReq.setRequest(ByteString.copyFrom(req));
		}
		req = gReq.build().toByteArray();

		if (socket == null) {
			Log.e(TAG, "send() - mSocket is null!");
			if (callback != null) {
				callback.onResult(-3, null);
			}
			return;
		} else if (output == null) {
			Log.e(TAG, "send() - mOS is null!");
			if (callback != null) {
				callback.onResult(-3, null);
			}
			return;
		} else {
			try {
				// send 4 bytes message length, then write the bytes
				byte[] buff = new byte[req.length + 4];
				// The length prefix is big-endian; a 300-byte body gives the header bytes 00 00 01
				// 2C.
				buff[0] = (byte) ((req.length >> 24) & 0xFF);
				buff[1] = (byte) ((req.length >> 16) & 0xFF);
				buff[2] = (byte) ((req.length >> 8) & 0xFF);
				buff[3] = (byte) (req.length & 0xFF);
				System.arraycopy(req, 0, buff, 4, req.length);
				output.write(buff);
			} catch (IOException e) {
				Log.e(TAG, "send() - write failed !!!");
				e.printStackTrace();
				if (callback != null) {
					callback.onResult(-3, null);
				}
				return;
			}

			try {
				// an early end of stream leaves result null
				readMessage:
				{
					int offset = 0;
					int bytesToRead = 4;
					byte[] messageBytes = new byte[4];
					// read may return fewer bytes than asked, so the loop runs until all four
					// header bytes are in.
					do {
						int bytesRead = input.read(messageBytes, offset, bytesToRead);
						if (bytesRead < 0) {
							Log.e(TAG, "recv() - bytesRead < 0 when reading message length");
							break readMessage;
						}
						offset += bytesRead;
						bytesToRead -= bytesRead;
					} while (bytesToRead > 0);

					int messageLength = ((messageBytes[0] & 0xFF) << 24)
							| ((messageBytes[1] & 0xFF) << 16)
							| ((messageBytes[2] & 0xFF) << 8)
							| (messageBytes[3] & 0xFF);
					Log.i(TAG, "recv() - Message size is: " + messageLength);

					// A header with its top bit set decodes as a negative int and is rejected,
					// leaving result null.
					if (messageLength < 0) {
						Log.e(TAG, "recv() - invalid message length: " + messageLength);
						break readMessage;
					}

					// Capacity is capped at 8192 so a large claimed length is not allocated up
					// front; the buffer grows as chunks arrive.
					ByteArrayOutputStream rec = new ByteArrayOutputStream(Math.min(messageLength, 8192));
					byte[] chunk = new byte[8192];
					bytesToRead = messageLength;
					while (bytesToRead > 0) {
						int bytesRead = input.read(chunk, 0, Math.min(chunk.length, bytesToRead));
						if (bytesRead < 0) {
							Log.e(TAG, "recv() - bytesRead < 0 when reading message");
							break readMessage;
						}
						rec.write(chunk, 0, bytesRead);
						bytesToRead -= bytesRead;
					}

					result = rec.toByteArray();
				}
			} catch (IOException e) {
				Log.e(TAG, "Exception in reading socket");
				e.printStackTrace();
			}
		}

		if (callback != null) {
			if (result != null) {
				callback.onResult(0, result);
			} else {
				callback.onResult(-2, null);
			}
		}
	}

}
