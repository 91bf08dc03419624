/*
 * Groups shared string constants; the nested class holds the key "bean".
 */
package cn.dradanor;

public class Constant {
    public static final class BUNDLEKEY {
        public static final String BEAN = "bean";
    }
}
