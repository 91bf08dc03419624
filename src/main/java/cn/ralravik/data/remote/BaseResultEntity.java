/*
 * Response wrapper with a list result; getResultEntity yields its first element, or null when the
 * list is null or empty.
 */
package cn.ralravik.data.remote;

import java.util.ArrayList;

public class BaseResultEntity<T>  {
    public int code;
    public String err;
    public ArrayList<T> result;

    public T getResultEntity() {
        if(result!=null && result.size()>0)
        {
            return result.get(0);
        }
        return  null;
    }

}
