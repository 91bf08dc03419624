/*
 * Declares a class whose only member is the int constant _all, set to zero.
 */
package cn.com.solsato;

public class BR {
  public static final int _all = 0;
}
