/*
 * Declares an empty interface. deliverNotifications casts implementations to
 * NotificationDispatcher.
 */
package com.bradator.lpad;

public interface NotificationListCallback
{
}
