/*
 * Pairs an int id with an untyped payload object; both fields are public and mutable.
 */
package com.yy.framework.core;

public class Notification {

    public int id;
    public Object extObj;

    public Notification(int id, Object extObj) {
        this.id = id;
        this.extObj = extObj;
    }
}
