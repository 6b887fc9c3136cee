package com.talraria.tc.network.progress;

import android.content.Context;
import android.content.DialogInterface;

import com.talraria.tc.network.observer.ObserverOnNextListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that shows a DialogCircleProgress while the call runs and closes it when the call
 * ends; cancelling the dialog disposes the call. Values and the error go to the listener.
 */
public class ProgressObserver<T> implements Observer<T>, ProgressCancelListener {

    private Context context;
    private ObserverOnNextListener<T, Throwable> listener;
    private DialogCircleProgress dialog;
    private Disposable disposable;

    public ProgressObserver(Context context, ObserverOnNextListener<T, Throwable> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        dialog = new DialogCircleProgress.Builder(context).create();
        // Only a cancel by the user (back key) stops the call; closing at the end does not.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onCancelProgress();
            }
        });
        dialog.show();
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        listener.onError(e);
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    @Override
    public void onCancelProgress() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
