package android_.telephony.euicc;

import com.bradator.lpad.CarrierIdData;

import java.util.List;

/**
 * Library copy of the platform's rules authorisation table: for each policy rule, the carriers
 * it applies to and its flags. Built row by row through {@link Builder}.
 */
public final class EuiccRulesAuthTable {
    private final int[] policyRules;
    private final CarrierIdData[][] carrierIds;
    private final int[] policyRuleFlags;

    private EuiccRulesAuthTable(int[] policyRules, CarrierIdData[][] carrierIds, int[] policyRuleFlags) {
        this.policyRules = policyRules;
        this.carrierIds = carrierIds;
        this.policyRuleFlags = policyRuleFlags;
    }

    public int[] getPolicyRules() {
        return policyRules;
    }

    public int[] getPolicyRuleFlags() {
        return policyRuleFlags;
    }

    public CarrierIdData[][] getCarrierIds() {
        return carrierIds;
    }

    public static final class Builder {
        private final int[] policyRules;
        private final CarrierIdData[][] carrierIds;
        private final int[] policyRuleFlags;
        private int position;

        /**
         * The table holds at most {@code n} rows.
         */
        public Builder(int n) {
            policyRules = new int[n];
            carrierIds = new CarrierIdData[n][];
            policyRuleFlags = new int[n];
        }

        public Builder add(int policyRule, List<CarrierIdData> carrierId, int policyRuleFlag) {
            if (position >= policyRules.length) {
                throw new ArrayIndexOutOfBoundsException(position);
            }
            policyRules[position] = policyRule;
            if (carrierId != null && carrierId.size() > 0) {
                carrierIds[position] = carrierId.toArray(new CarrierIdData[0]);
            }
            policyRuleFlags[position] = policyRuleFlag;
            position++;
            return this;
        }

        /**
         * Rows that were never added are left out.
         */
        public EuiccRulesAuthTable build() {
            if (position == policyRules.length) {
                return new EuiccRulesAuthTable(policyRules, carrierIds, policyRuleFlags);
            }
            int[] rules = java.util.Arrays.copyOf(policyRules, position);
            CarrierIdData[][] ids = java.util.Arrays.copyOf(carrierIds, position);
            int[] flags = java.util.Arrays.copyOf(policyRuleFlags, position);
            return new EuiccRulesAuthTable(rules, ids, flags);
        }
    }
}
