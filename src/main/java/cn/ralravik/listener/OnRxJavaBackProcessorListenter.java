/*
 * A generic callback pair: one fills an RxJava ObservableEmitter, the other receives each emitted
 * item.
 */
package cn.ralravik.listener;

import io.reactivex.ObservableEmitter;

public interface OnRxJavaBackProcessorListenter<T> {
    void subscribe(ObservableEmitter<T> emitter) ;
    void onNext(T t);
}
