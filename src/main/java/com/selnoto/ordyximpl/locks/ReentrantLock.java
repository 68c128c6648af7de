/*
 * Declares a re-entrant lock as a native interface, so each platform can supply its own
 * implementation.
 */
package com.selnoto.ordyximpl.locks;

import com.codename1.system.NativeInterface;

public interface ReentrantLock extends NativeInterface {

    void lock();

    void lockInterruptibly();

    boolean tryLock();

    void unlock();

    boolean isHeldByCurrentThread();

    boolean isLocked();

    boolean isFair();

    boolean hasQueuedThreads();

    int getQueueLength();

}
