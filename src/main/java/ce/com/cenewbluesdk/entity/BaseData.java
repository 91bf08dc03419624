package ce.com.cenewbluesdk.entity;

import java.io.Serializable;

/**
 * Base of every struct the app and the watch exchange: each one turns itself into the frame the
 * link sends (see CEDevData).
 */
public abstract class BaseData implements Serializable {

    public BaseData() {
    }

    public abstract CEDevData toCEDevData();
}
