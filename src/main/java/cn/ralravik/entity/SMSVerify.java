package cn.ralravik.entity;

/**
 * Reply to a verification-code request, read with Gson: code 0 means the code was sent, -1 a
 * connection error, 106 an unregistered account.
 */
public class SMSVerify {
    private int code;
    private String err;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    @Override
    public String toString() {
        return "SMSVerify{" +
                "code=" + code +
                ", err='" + err + '\'' +
                '}';
    }
}
