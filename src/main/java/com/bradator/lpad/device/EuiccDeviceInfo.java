/*
 * Holds one device's vendor, name, IMEI, serial number and capability strings; the constructor
 * stores each argument and the getters return it, with no setters.
 */
package com.bradator.lpad.device;

public class EuiccDeviceInfo {

	private String vendor;
	private String deviceName;
	private String imei;
	private String sn;
	private String[] capability;

	public EuiccDeviceInfo(String vendor, String deviceName, String imei,
			String sn, String[] capability) {
		super();
		this.vendor = vendor;
		this.deviceName = deviceName;
		this.imei = imei;
		this.sn = sn;
		// The caller's array is stored by reference, so later changes to its elements show through
		// getCapability.
		this.capability = capability;
	}

	public String[] getCapability() {
		return capability;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getImei() {
		return imei;
	}

	public String getSn() {
		return sn;
	}

	public String getVendor() {
		return vendor;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EuiccDeviceInfo [capability=").append(capability)
				.append(", imei=").append(imei).append(", sn=").append(sn)
				.append(", vendor=").append(vendor).append("]");
		return builder.toString();
	}

}
