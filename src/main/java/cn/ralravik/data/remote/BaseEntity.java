/*
 * Response wrapper holding a status code, an error text and a single typed result.
 */
package cn.ralravik.data.remote;

public class BaseEntity<T>  {
    public int code;
    public String err;
    public T result;

    /**
     * Hands back result as is, so a response without a result yields null.
     */
    public T getResultEntity() {
        if(result!=null){
            return result;
        }
        return  null;
    }

}
