/*
 * Implements ReentrantLock by passing every call to one ReentrantLockImpl, which wraps a
 * java.util.concurrent lock. Each stub owns its own lock, so separate stubs never block each
 * other.
 */
package com.selnoto.ordyximpl.locks;

/**
 * Re-entrant lock
 *
 */
public class ReentrantLockStub implements ReentrantLock {

    private ReentrantLockImpl impl = new ReentrantLockImpl();

    @Override
    public void lock() {
        impl.lock();
    }

    @Override
    public void lockInterruptibly() {
        // Can return without holding the lock if the thread is interrupted, so check
        // isHeldByCurrentThread before unlocking.
        impl.lockInterruptibly();
    }

    @Override
    public boolean tryLock() {
        return impl.tryLock();
    }

    @Override
    public void unlock() {
        // The wrapped java.util.concurrent lock throws IllegalMonitorStateException if the current
        // thread does not hold it.
        impl.unlock();
    }

    @Override
    public boolean isHeldByCurrentThread() {
        return impl.isHeldByCurrentThread();
    }

    @Override
    public boolean isLocked() {
        return impl.isLocked();
    }

    @Override
    public boolean isFair() {
        return impl.isFair();
    }

    @Override
    public boolean hasQueuedThreads() {
        return impl.hasQueuedThreads();
    }

    @Override
    public int getQueueLength() {
        return impl.getQueueLength();
    }

    @Override
    public boolean isSupported() {
        return impl.isSupported();
    }
}
