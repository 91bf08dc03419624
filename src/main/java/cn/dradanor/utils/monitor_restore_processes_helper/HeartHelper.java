/*
 * Declares an empty public class with no fields or methods.
 */
package cn.dradanor.utils.monitor_restore_processes_helper;

public class HeartHelper
{
}
