/*
 * One global instance maps ids to copy-on-write observer lists. SparseArray has no locking of its
 * own, so register and the lookup in post both go through this object's monitor. post calls the
 * observers outside that lock, on the posting thread.
 */
package com.yy.framework.core;

import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted Notification to every INotify registered for its id.
 */
public class NotificationCenter {

    private static final NotificationCenter sGlobalInstance = new NotificationCenter();

    private final SparseArray<List<INotify>> mObservers = new SparseArray<>();

    public static NotificationCenter getGlobalInstance() {
        return sGlobalInstance;
    }

    public synchronized void register(int id, INotify observer) {
        List<INotify> observers = mObservers.get(id);
        if (observers == null) {
            observers = new CopyOnWriteArrayList<>();
            mObservers.put(id, observers);
        }
        // An observer registered twice for one id is notified twice per post.
        observers.add(observer);
    }

    public void post(Notification notification) {
        List<INotify> observers;
        synchronized (this) {
            observers = mObservers.get(notification.id);
        }
        if (observers == null) {
            return;
        }
        // The copy-on-write list lets observers register during this loop without breaking it;
        // observers added during the loop miss this post.
        for (INotify observer : observers) {
            observer.notify(notification);
        }
    }
}
