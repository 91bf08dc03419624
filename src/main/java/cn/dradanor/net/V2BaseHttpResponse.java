package cn.dradanor.net;

/**
 * Reply envelope of the watch-face / device service: {"code": 0, "msg": "...", "result": ...}.
 * Code 0 is success.
 */
public class V2BaseHttpResponse<T> {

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
        return "V2BaseHttpResponse{code=" + code + ", msg='" + msg + "', result=" + result + '}';
    }
}
