package com.android_.internal.telephony;

/**
 * Library copy of the platform's radio command error: a failed card or modem command, with the
 * kind of failure.
 */
public class CommandException extends RuntimeException {
    public enum Error {
        SIM_ERR,
        MISSING_RESOURCE,
        NO_RESOURCES,
    }

    public CommandException(Error e) {
        super(e.toString());
    }
}
