package cn.dradanor.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Retries with a delay that grows by one second per attempt, then passes on the last error.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    /**
     * The count is never reset, so one instance spent on a stream allows no further retries if
     * reused.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries) {
        this.maxRetries = maxRetries;
        this.retryCount = 0;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) {
        return throwableObservable.flatMap(throwable -> {
            // With maxRetries 3 the waits are 1 s, 2 s and 3 s; the fourth error is emitted.
            if (++retryCount <= maxRetries) {
                // 当发生异常时，间隔一定时间进行重试
                return Observable.timer(retryCount * 1000, TimeUnit.MILLISECONDS);
            }
            // 如果重试次数超过最大重试次数，不再重试，抛出异常
            return Observable.error(throwable);
        });
    }
}
