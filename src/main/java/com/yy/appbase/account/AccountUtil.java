/*
 * Keeps the signed-in uid in one volatile static, so a setUid on any thread is seen by later
 * getUid calls on others.
 */
package com.yy.appbase.account;

/**
 * Sign-in is not in this library: whatever signs in hands the uid over through setUid.
 */
public class AccountUtil {

    private static volatile long sUid = 0;

    /**
     * The signed-in user's uid, 0 while nobody is signed in.
     */
    public static long getUid() {
        return sUid;
    }

    public static void setUid(long uid) {
        sUid = uid;
    }
}
