/*
 * Callback pair: onNext receives a value of type T, onError a value of type K.
 */
package com.talraria.tc.network.observer;

public interface ObserverOnNextListener<T, K> {
    void onNext(T value);
    void onError(K value);
}
