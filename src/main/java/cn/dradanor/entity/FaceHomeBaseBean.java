package cn.dradanor.entity;

/**
 * Result type once declared for homefaces.do; the reply is read as FaceMoreDetailListBean and no
 * code reads this one.
 */
public class FaceHomeBaseBean {
}
