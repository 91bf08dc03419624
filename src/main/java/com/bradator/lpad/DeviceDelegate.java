package com.bradator.lpad;

/**
 * Card access carried out for a device over its own link.
 */
public interface DeviceDelegate extends EuiccService {
}
