/*
 * Carries extension commands for APN, mobile data, roaming and Wi-Fi settings to a device through
 * an AbstractPbDevice. The constructor turns the device's advertised DeviceExtendAbility list into
 * local Ability values, and each command method first checks hasAbility, throwing
 * DeviceExtendException if the ability is absent. Every command then builds a DeviceReq with cmd
 * deviceExtend and sends it with request command 0. The callback parses the DeviceRsp, stores its
 * extend result and counts down a one-shot latch, and the latch and result go to
 * mDevice.awaitResult to get the final code.
 */
package com.bradator.lpad.device;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.bradator.lpad.grpc.DeviceCommand;
import com.bradator.lpad.grpc.DeviceExtendAbility;
import com.bradator.lpad.grpc.DeviceExtendReq;
import com.bradator.lpad.grpc.DeviceExtendRsp;
import com.bradator.lpad.grpc.DeviceReq;
import com.bradator.lpad.grpc.DeviceRsp;
import com.bradator.lpad.model.APNInfo;
import com.bradator.lpad.model.WifiSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import lombok.SneakyThrows;

/**
 * 基于基础协议之上的扩展功能实现
 *
 */
public class PbDeviceExtend implements IDeviceExtend {

	private final String TAG = "PbDeviceExtend";

	/**
	 * Filled only by the constructor; as a list it stores a repeated advertised ability twice,
	 * which contains does not mind.
	 */
	public final List<Ability> abilities = new ArrayList<>();

	public final AbstractPbDevice mDevice;

	/**
	 * A null ability list leaves the object with no abilities, so every command throws.
	 */
	public PbDeviceExtend(AbstractPbDevice device, List<DeviceExtendAbility> abilities) {
		mDevice = device;

		if (abilities != null) {
			for (DeviceExtendAbility a : abilities) {
				// Advertised values without a case here are dropped, so the matching methods throw
				// as unsupported.
				switch (a) {
					case getAPN:
						this.abilities.add(Ability.getAPN);
						break;
					case setAPN:
						this.abilities.add(Ability.setAPN);
						break;
					case enableMobileData:
						this.abilities.add(Ability.enableMobileData);
						break;
					case enableDataRoaming:
						this.abilities.add(Ability.enableDataRoaming);
						break;
					case enableWifiConnect:
						this.abilities.add(Ability.enableWifiConnect);
						break;
					case checkWifiConnect:
						this.abilities.add(Ability.checkWifiConnect);
						break;
				}
			}
		}
	}

	@Override
	public boolean hasAbility(Ability ability) {
		return abilities.contains(ability);
	}

	/**
	 * 获取APN配置
	 */
	@Override
	@SneakyThrows
	public APNInfo getAPN() {
		// The same guard opens every command: an unsupported ability throws before anything is
		// sent.
		if (!hasAbility(Ability.getAPN)) {
			throw new DeviceExtendException();
		}

		// A fresh latch per call pairs this call with its single callback.
		final CountDownLatch signal = new CountDownLatch(1);
		final AtomicReference<APNInfo> apnInfo = new AtomicReference<>(null);
		// Preset to DEVICE_EXTEND_UNKNOWN so that a reply with no bytes or with unparseable bytes
		// still leaves a code for awaitResult; the transport's own status argument r is never
		// read.
		final AtomicReference<Integer> result = new AtomicReference<>(DeviceExtendException.DEVICE_EXTEND_UNKNOWN);

		final DeviceExtendReq.Builder extendReq = DeviceExtendReq.newBuilder();
		extendReq.setAbility(DeviceExtendAbility.getAPN);

		DeviceReq.Builder rq = DeviceReq.newBuilder();
		rq.setCmd2(DeviceCommand.deviceExtend);
		rq.setExtend2(extendReq);

		// On a NetworkPbDevice command 0 goes out as COMMAND_DEVICE; countDown sits outside the
		// if, so the latch is released whether or not bytes came back.
		mDevice.request(0, rq.build().toByteArray(), (r, bytes) -> {
			// Parsing is tried only when bytes are present; a parse failure is
			// only logged and leaves the sentinel result.
			if (bytes != null) {
				try {
					DeviceExtendRsp extendRsp = DeviceRsp.parseFrom(bytes).getExtend();

					com.bradator.lpad.grpc.APNInfo apn = extendRsp.getApn();
					// The APN is stored before the result code is known, but it is returned only
					// when the final code is 0.
					apnInfo.set(new APNInfo(apn.getAPN(), apn.getUserName(), apn.getUserPass(),
							apn.getAuthType(), apn.getDialNum(), apn.getNetType(), apn.getPdpType()));

					result.set(extendRsp.getResult());
				} catch (InvalidProtocolBufferException e) {
					Log.d(TAG, "getAPN", e);
				}
			}
			signal.countDown();
		});

		// awaitResult is given the latch and the result holder; the code it returns decides
		// between returning and throwing.
		int r = mDevice.awaitResult(signal, result);

		// A non-zero code becomes a DeviceExtendException carrying that code and an empty message.
		if (r != 0) {
			throw new DeviceExtendException(r, "");
		} else {
			return apnInfo.get();
		}
	}

	/**
	 * 设置APN配置
	 */
	@Override
	@SneakyThrows
	public void setAPN(APNInfo apn) {
		if (!hasAbility(Ability.setAPN)) {
			throw new DeviceExtendException();
		}

		final CountDownLatch signal = new CountDownLatch(1);
		final AtomicReference<Integer> result = new AtomicReference<>(DeviceExtendException.DEVICE_EXTEND_UNKNOWN);

		com.bradator.lpad.grpc.APNInfo.Builder apnInfo = com.bradator.lpad.grpc.APNInfo.newBuilder();
		// apn must not be null; its seven fields are copied one to one into the protobuf APNInfo.
		apnInfo.setAPN2(apn.getAPN())
				.setUserName2(apn.getUserName())
				.setUserPass2(apn.getUserPass())
				.setNetType2(apn.getNetType())
				.setAuthType2(apn.getAuthType())
				.setPdpType2(apn.getPdpType())
				.setDialNum2(apn.getDialNum());

		DeviceExtendReq.Builder extendReq = DeviceExtendReq.newBuilder();
		extendReq.setAbility(DeviceExtendAbility.setAPN);
		extendReq.setApn(apnInfo);

		DeviceReq.Builder rq = DeviceReq.newBuilder();
		rq.setCmd2(DeviceCommand.deviceExtend);
		rq.setExtend2(extendReq);

		// Only the reply's result code matters here; the rest of DeviceExtendRsp is ignored.
		mDevice.request(0, rq.build().toByteArray(), (r, bytes) -> {
			if (bytes != null) {
				try {
					DeviceExtendRsp extendRsp = DeviceRsp.parseFrom(bytes).getExtend();
					result.set(extendRsp.getResult());
				} catch (InvalidProtocolBufferException e) {
					Log.d(TAG, "setAPN", e);
				}
			}
			signal.countDown();
		});

		int r = mDevice.awaitResult(signal, result);

		if (r != 0) {
			// setAPN returns nothing, so success is only the absence of an exception.
			throw new DeviceExtendException(r, "");
		}
	}

	/**
	 * 设置流量
	 */
	@Override
	@SneakyThrows
	public void enableMobileData(boolean enable) {
		if (!hasAbility(Ability.enableMobileData)) {
			throw new DeviceExtendException();
		}

		final CountDownLatch signal = new CountDownLatch(1);
		final AtomicReference<Integer> result = new AtomicReference<>(DeviceExtendException.DEVICE_EXTEND_UNKNOWN);

		DeviceExtendReq.Builder extendReq = DeviceExtendReq.newBuilder();
		extendReq.setAbility(DeviceExtendAbility.enableMobileData);
		// The same enable field carries on or off for the mobile data, roaming and Wi-Fi requests.
		extendReq.setEnable(enable);

		DeviceReq.Builder rq = DeviceReq.newBuilder();
		rq.setCmd2(DeviceCommand.deviceExtend);
		rq.setExtend2(extendReq);

		mDevice.request(0, rq.build().toByteArray(), (r, bytes) -> {
			if (bytes != null) {
				try {
					DeviceExtendRsp extendRsp = DeviceRsp.parseFrom(bytes).getExtend();
					result.set(extendRsp.getResult());
				} catch (InvalidProtocolBufferException e) {
					Log.d(TAG, "enableMobileData", e);
				}
			}
			signal.countDown();
		});

		int r = mDevice.awaitResult(signal, result);

		if (r != 0) {
			throw new DeviceExtendException(r, "");
		}
	}

	/**
	 * 设置流量漫游
	 */
	@Override
	@SneakyThrows
	public void enableDataRoaming(boolean enable) {
		// Same flow as enableMobileData, differing only in the ability sent.
		if (!hasAbility(Ability.enableDataRoaming)) {
			throw new DeviceExtendException();
		}

		final CountDownLatch signal = new CountDownLatch(1);
		final AtomicReference<Integer> result = new AtomicReference<>(DeviceExtendException.DEVICE_EXTEND_UNKNOWN);

		DeviceExtendReq.Builder extendReq = DeviceExtendReq.newBuilder();
		extendReq.setAbility(DeviceExtendAbility.enableDataRoaming);
		extendReq.setEnable(enable);

		DeviceReq.Builder rq = DeviceReq.newBuilder();
		rq.setCmd2(DeviceCommand.deviceExtend);
		rq.setExtend2(extendReq);

		mDevice.request(0, rq.build().toByteArray(), (r, bytes) -> {
			if (bytes != null) {
				try {
					DeviceExtendRsp extendRsp = DeviceRsp.parseFrom(bytes).getExtend();
					result.set(extendRsp.getResult());
				} catch (InvalidProtocolBufferException e) {
					Log.d(TAG, "enableDataRoaming", e);
				}
			}
			signal.countDown();
		});

		int r = mDevice.awaitResult(signal, result);

		if (r != 0) {
			throw new DeviceExtendException(r, "");
		}
	}

	/**
	 * 设置联网
	 */
	@Override
	@SneakyThrows
	public void enableWifiConnect(boolean enable, WifiSetting ws) {
		if (!hasAbility(Ability.enableWifiConnect)) {
			throw new DeviceExtendException();
		}

		final CountDownLatch signal = new CountDownLatch(1);
		final AtomicReference<Integer> result = new AtomicReference<>(DeviceExtendException.DEVICE_EXTEND_UNKNOWN);

		com.bradator.lpad.grpc.WifiSetting.Builder wifi = com.bradator.lpad.grpc.WifiSetting.newBuilder();
		// ws is read even when enable is false, so it must not be null in either case.
		wifi.setSsid2(ws.getSsid()).setPassword2(ws.getPassword());

		DeviceExtendReq.Builder extendReq = DeviceExtendReq.newBuilder();
		extendReq.setAbility(DeviceExtendAbility.enableWifiConnect);
		extendReq.setEnable(enable);
		extendReq.setWifi(wifi);

		DeviceReq.Builder rq = DeviceReq.newBuilder();
		rq.setCmd2(DeviceCommand.deviceExtend);
		rq.setExtend2(extendReq);

		// The Wi-Fi settings travel with the enable flag in the same DeviceExtendReq.
		mDevice.request(0, rq.build().toByteArray(), (r, bytes) -> {
			if (bytes != null) {
				try {
					DeviceExtendRsp extendRsp = DeviceRsp.parseFrom(bytes).getExtend();
					result.set(extendRsp.getResult());
				} catch (InvalidProtocolBufferException e) {
					Log.d(TAG, "enableWifiConnect", e);
				}
			}
			signal.countDown();
		});

		int r = mDevice.awaitResult(signal, result);

		if (r != 0) {
			throw new DeviceExtendException(r, "");
		}
	}

	/**
	 * 检查是否配置联网参数
	 */
	@Override
	@SneakyThrows
	public int checkWifiConnect() {
		if (!hasAbility(Ability.checkWifiConnect)) {
			throw new DeviceExtendException();
		}

		final CountDownLatch signal = new CountDownLatch(1);
		final AtomicReference<Integer> result = new AtomicReference<>(DeviceExtendException.DEVICE_EXTEND_UNKNOWN);

		DeviceExtendReq.Builder extendReq = DeviceExtendReq.newBuilder();
		extendReq.setAbility(DeviceExtendAbility.checkWifiConnect);

		DeviceReq.Builder rq = DeviceReq.newBuilder();
		rq.setCmd2(DeviceCommand.deviceExtend);
		rq.setExtend2(extendReq);

		mDevice.request(0, rq.build().toByteArray(), (r, bytes) -> {
			if (bytes != null) {
				try {
					DeviceExtendRsp extendRsp = DeviceRsp.parseFrom(bytes).getExtend();
					result.set(extendRsp.getResult());
				} catch (InvalidProtocolBufferException e) {
					Log.d(TAG, "checkWifiConnect", e);
				}
			}
			signal.countDown();
		});

		// Unlike the other commands, this one returns the code instead of throwing on non-zero, so
		// callers must interpret it themselves.
		int r = mDevice.awaitResult(signal, result);

		return r;
	}

}
