/*
 * Do-nothing implementation of IGSState that the strategies extend, so each one overrides only the
 * callbacks it needs. hasSport reports false, and the other methods have empty bodies.
 */
package cn.dradanor.utils.GpsSportHelper.processStrategy;

import cn.dradanor.utils.GpsSportHelper.IGSState;

public class EmptyAction implements IGSState {
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void restart() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void addAction(String sportId) {

    }

    @Override
    public void removeAction(String sportId) {

    }

    @Override
    public boolean hasSport(String sportId) {
        return false;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
