package com.zalrara.jyb.http;

import io.reactivex.disposables.Disposable;

/**
 * Callback of ApiCall and ApiUpload. It is a class, not an interface, because ApiCall reads the
 * type argument of the anonymous subclass. A callback built with an entity class gets resultInfo
 * as a List of that class.
 */
public abstract class ApiCallback<T> {

    private Class<?> entityClass;

    public ApiCallback() {
    }

    public ApiCallback(Class<?> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<?> getEntityClass() {
        return entityClass;
    }

    /**
     * Called when the request starts.
     */
    public void onStart() {

    }

    /**
     * Gets the upload's subscription so it can be cancelled.
     */
    public void onSubscribe(Disposable disposable) {

    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(int code, String errString);
}
