package cn.ralravik.entity;

/**
 * Server reply of the account service: code 0 means success, err carries the server's message
 * and result the payload, if any.
 */
public class BaseEntity<T> {
    private int code;
    private String err;
    private T result;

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

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "BaseEntity{" +
                "code=" + code +
                ", err='" + err + '\'' +
                ", result=" + result +
                '}';
    }
}
