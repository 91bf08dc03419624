package cn.dradanor.entity;

/**
 * Result type of the paged face lists (faces.do, faceMore.do, faceLatest.do). No code reads these
 * replies, so it carries no fields.
 */
public class FaceMoreBaseBean {
}
