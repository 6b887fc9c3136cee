/*
 * Maps an incoming Throwable to a failed Observable: it logs the throwable, passes it to
 * ExceptionEngine, and emits the converted exception as the stream's only signal.
 */
package com.talraria.tc.network.function;

import com.talraria.tc.network.exception.ExceptionEngine;
import com.talraria.tc.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        LogUtils.e("HttpResultFunction:" + throwable);
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
