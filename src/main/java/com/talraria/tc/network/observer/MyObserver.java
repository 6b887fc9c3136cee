/*
 * Passes each value and error from an RxJava stream straight to the listener, which must not be
 * null.
 */
package com.talraria.tc.network.observer;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer without any progress display: hands each value and the error to the listener.
 */
public class MyObserver<T> implements Observer<T> {

    private Context context;
    private ObserverOnNextListener<T, Throwable> listener;

    public MyObserver(Context context, ObserverOnNextListener<T, Throwable> listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        listener.onError(e);
    }

    /**
     * Completion is not passed on; the listener hears nothing when a stream ends normally.
     */
    @Override
    public void onComplete() {
    }
}
