package com.bradator.lpad;

import android_.telephony.euicc.EuiccRulesAuthTable;

/**
 * Receives the rules authorisation table with its result code.
 */
public interface RulesAuthTableCallback {
    void dispatchRulesAuthTable(int resultCode, EuiccRulesAuthTable rulesAuthTable);
}
