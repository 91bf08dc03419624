/*
 * Public-field record of an SMS verification reply holding an int State and a Message string.
 */
package cn.ralravik.entity;

public class SMSVerifyReturn {
    public int State;
    public String Message;
}
