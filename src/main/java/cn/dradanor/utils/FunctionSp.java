/*
 * Holds only a log tag string field and has no behaviour.
 */
package cn.dradanor.utils;

public class FunctionSp
{
    String TAG = "FunctionSp";
}
