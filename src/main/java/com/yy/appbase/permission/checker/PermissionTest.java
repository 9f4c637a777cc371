/*
 * One probe: test returns whether the guarded feature works, and may throw.
 */
package com.yy.appbase.permission.checker;

/**
 * Tells whether a permission can be used, by trying what it guards.
 */
public interface PermissionTest {

    boolean test() throws Throwable;
}
