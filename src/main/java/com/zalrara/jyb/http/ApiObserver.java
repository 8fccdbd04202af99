/*
 * Maps RxJava's Observer onto three callbacks: subscribing calls onStart, each item calls
 * onSuccess, and an error calls onException. The Observer methods are final, so subclasses
 * implement only those three, and completion does nothing.
 */
package com.zalrara.jyb.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ApiObserver<T> implements Observer<T> {

    /**
     * 请求开始
     */
    public abstract void onStart();


    /**
     * 成功回调 此处没有做错误码区分，由具体请求去处理，因为每个请求返回的data都不一样
     *
     * @param data
     */
    public abstract void onSuccess(T data);


    /**
     * 异常回调
     *
     * @param error
     */
    public abstract void onException(Throwable error);

    @Override
    public final void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public final void onNext(T data) {
        onSuccess(data);
    }

    @Override
    public final void onError(Throwable e) {
        onException(e);
    }

    @Override
    public final void onComplete() {

    }

}
