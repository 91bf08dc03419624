/*
 * Contract a sport tracking component implements to follow a session's lifecycle and control
 * commands, plus queries keyed by sport id.
 */
package cn.dradanor.utils.GpsSportHelper;

public interface IGSState {
    void start();

    void pause();

    void restart();

    void stop();

    void addAction(String sportId);

    void removeAction(String sportId);

    boolean hasSport(String sportId);

    void onCreate();

    void onDestroy();
}
