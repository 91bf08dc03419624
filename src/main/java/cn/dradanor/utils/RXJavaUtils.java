package cn.dradanor.utils;

import android.content.Context;

import cn.ralravik.listener.OnRxJavaBackProcessorListenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RXJavaUtils {

    /**
     * Runs listener.subscribe on a background (io) thread and hands each value it emits to
     * listener.onNext on the main thread. Errors are printed.
     */
    public static <T> void backProcessor(Context context, final OnRxJavaBackProcessorListenter<T> listener) {
        Observable.<T>create(listener::subscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onNext, Throwable::printStackTrace);
    }
}
