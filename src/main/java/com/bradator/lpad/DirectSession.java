package com.bradator.lpad;

import com.bradator.lpad.device.DirectDataInterface;

/**
 * Service locator for a device that runs the ES10 commands itself: its controller sends each
 * card request to the device as it is.
 */
public class DirectSession extends ServiceLocator {
    public final DirectEuiccCardProxy proxy;

    public DirectSession(DirectDataInterface<byte[]> dataInterface) {
        this.proxy = new DirectEuiccCardProxy(dataInterface);
    }

    @Override
    public EuiccCardController getInstance() {
        return proxy;
    }
}
