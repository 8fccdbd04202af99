package com.zalrara.jyb.eventbus;

/**
 * An EventBus event: a code from EventCode and the data that goes with it.
 */
public class EventMessage<T> {

    private int code;
    private T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
