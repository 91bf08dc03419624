package cn.dradanor.net;

/**
 * Reply envelope of the payment service: {"code": 0, "msg": "...", "result": ...}. Code 0 is
 * success; for the QR link the result is the RSA-encrypted {url, expire} text.
 */
public class VpayRespone<T> {

    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "VpayRespone{code=" + code + ", msg='" + msg + "', result=" + result + '}';
    }
}
