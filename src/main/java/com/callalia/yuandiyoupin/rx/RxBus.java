/*
 * Process-wide event bus built on one serialized PublishSubject. Each post wraps the payload with
 * an int code. toObservable keeps only messages whose code matches and whose payload is an
 * instance of the requested class, then casts it. Subscribers receive only events posted after
 * they subscribe.
 */
package com.callalia.yuandiyoupin.rx;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线：post(code, 内容)，toObservable(code, 类型) 只收该 code 且该类型的内容
 */
public class RxBus {

    private static volatile RxBus instance;

    /**
     * The serialized wrapper lets post be called from several threads at once without breaking the
     * subject's sequential delivery.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(int code, Object event) {
        // Each post reaches every current subscriber, and each one filters for its own code and
        // type.
        bus.onNext(new Message(code, event));
    }

    public <T> Observable<T> toObservable(final int code, final Class<T> type) {
        return bus.ofType(Message.class)
                .filter(new Func1<Message, Boolean>() {
                    @Override
                    public Boolean call(Message message) {
                        // A null event never passes isInstance, so posting null reaches no
                        // subscriber. Posting code 1 with a String reaches toObservable(1,
                        // String.class) but not toObservable(1, Integer.class).
                        return message.code == code && type.isInstance(message.event);
                    }
                })
                .map(new Func1<Message, T>() {
                    @Override
                    public T call(Message message) {
                        return type.cast(message.event);
                    }
                });
    }

    private static class Message {
        final int code;
        final Object event;

        Message(int code, Object event) {
            this.code = code;
            this.event = event;
        }
    }
}
