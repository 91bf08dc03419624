/*
 * Declares an empty class with no fields or methods.
 */
package cn.ralravik.activity.device.notification.music;

public class MusicControlNew {
}
