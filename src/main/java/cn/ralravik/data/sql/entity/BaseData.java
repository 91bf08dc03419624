/*
 * Serializable base of the record types; default toMap returns null.
 */
package cn.ralravik.data.sql.entity;

import java.io.Serializable;
import java.util.Map;

public abstract class BaseData implements Serializable {
	public Map<String, Object> toMap() {
		return null;
	}
}
