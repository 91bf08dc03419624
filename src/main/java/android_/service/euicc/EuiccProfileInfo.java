package android_.service.euicc;

import com.bradator.lpad.CarrierIdData;

/**
 * Library copy of the platform's eUICC profile description: one profile as the card reports it.
 * Profiles are made through {@link Builder}, which needs the ICCID.
 */
public final class EuiccProfileInfo {
    private final String iccid;
    private final String nickname;
    private final String serviceProviderName;
    private final String profileName;
    private final int profileClass;
    private final int state;
    private final CarrierIdData carrierIdentifier;
    private final int policyRules;

    private EuiccProfileInfo(Builder builder) {
        this.iccid = builder.iccid;
        this.nickname = builder.nickname;
        this.serviceProviderName = builder.serviceProviderName;
        this.profileName = builder.profileName;
        this.profileClass = builder.profileClass;
        this.state = builder.state;
        this.carrierIdentifier = builder.carrierIdentifier;
        this.policyRules = builder.policyRules;
    }

    public String getIccid() {
        return iccid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getServiceProviderName() {
        return serviceProviderName;
    }

    public String getProfileName() {
        return profileName;
    }

    public int getProfileClass() {
        return profileClass;
    }

    public int getState() {
        return state;
    }

    public CarrierIdData getCarrierIdentifier() {
        return carrierIdentifier;
    }

    public int getPolicyRules() {
        return policyRules;
    }

    @Override
    public String toString() {
        return "EuiccProfileInfo (nickname=" + nickname
                + ", serviceProviderName=" + serviceProviderName
                + ", profileName=" + profileName
                + ", profileClass=" + profileClass
                + ", state=" + state
                + ", CarrierIdentifier=" + carrierIdentifier
                + ", policyRules=" + policyRules + ")";
    }

    public static final class Builder {
        private final String iccid;
        private String nickname;
        private String serviceProviderName;
        private String profileName;
        private int profileClass;
        private int state;
        private CarrierIdData carrierIdentifier;
        private int policyRules;

        public Builder(String iccid) {
            this.iccid = iccid;
        }

        public Builder setNickname(String value) {
            nickname = value;
            return this;
        }

        public Builder setServiceProviderName(String value) {
            serviceProviderName = value;
            return this;
        }

        public Builder setProfileName(String value) {
            profileName = value;
            return this;
        }

        public Builder setProfileClass(int value) {
            profileClass = value;
            return this;
        }

        public Builder setState(int value) {
            state = value;
            return this;
        }

        public Builder setCarrierIdentifier(CarrierIdData value) {
            carrierIdentifier = value;
            return this;
        }

        public Builder setPolicyRules(int value) {
            policyRules = value;
            return this;
        }

        public EuiccProfileInfo build() {
            return new EuiccProfileInfo(this);
        }
    }
}
