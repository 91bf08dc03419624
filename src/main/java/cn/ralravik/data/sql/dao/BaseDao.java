/*
 * Empty base class with no members; DataUpdateStatusDao and DevDaySportDao extend it.
 */
package cn.ralravik.data.sql.dao;

public class BaseDao {
}
