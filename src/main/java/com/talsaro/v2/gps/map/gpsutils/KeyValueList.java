/*
 * A two-way map kept as two parallel lists, where a key and its value share an index. Lookups in
 * either direction scan the lists with equals and return null when nothing matches.
 */
package com.talsaro.v2.gps.map.gpsutils;

import java.util.ArrayList;
import java.util.List;

/**
 * 双向数组
 *
 * @param <K>
 * @param <V>
 */
public class KeyValueList<K, V> {
    private List<K> keyList = new ArrayList<K>();
    private List<V> valueList = new ArrayList<V>();
    /**
     * @param key
     * @param value 添加一组对应的元素，key/value不必惟一，但是key对应的value和value对应的key必须唯一。
     */
    public void put(K key,V value){
        int kIndex = keyList.indexOf(key);
        int vIndex = valueList.indexOf(value);
        // The key and the value must both be absent or be found at the same index. After put(a,1),
        // put(a,2) compares 0 with -1 and throws, and so does put(b,1).
        if(kIndex!=vIndex) throw new RuntimeException("key:value不唯一"+key+"："+kIndex+"；"+value+":"+vIndex);
        if(kIndex==-1){
            keyList.add(key);
            valueList.add(value);
        }else{
            keyList.remove(kIndex);
            valueList.remove(kIndex);
            keyList.add(kIndex, key);
            valueList.add(kIndex, value);
        }
    }

    public K getKey(V value){
        int i = valueList.indexOf(value);
        if(i!=-1) return keyList.get(i);
        return null;
    }

    public V getValue(K key){
        int i = keyList.indexOf(key);
        if(i!=-1) return valueList.get(i);
        return null;
    }
}
