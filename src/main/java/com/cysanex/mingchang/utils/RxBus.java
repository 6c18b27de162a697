/*
 * Provides one lazily created, process-wide event bus. post pushes any object into a serialized
 * PublishSubject, and toObservable gives a subscriber only the events that are instances of the
 * requested class.
 */
package com.cysanex.mingchang.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线（RxJava）
 */
public class RxBus {
    private static volatile RxBus instance;
    /**
     * Serializing lets post be called from several threads. A PublishSubject reaches only the
     * subscribers present at post time and replays nothing to later ones.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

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

    // 发送事件
    public void post(Object event) {
        bus.onNext(event);
    }

    // 按类型接收事件
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
