/*
 * Declares an empty public class with no fields or methods.
 */
package cn.dradanor;

public class tst {

}
