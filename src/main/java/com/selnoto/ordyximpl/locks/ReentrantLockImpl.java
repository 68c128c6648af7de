package com.selnoto.ordyximpl.locks;

import com.codename1.io.Log;

/**
 * Re-entrant lock
 *
 */
public class ReentrantLockImpl implements ReentrantLock {

    /**
     * Built with the default constructor, so the lock is non-fair and isFair always returns false.
     */
    private java.util.concurrent.locks.ReentrantLock rl = new java.util.concurrent.locks.ReentrantLock();

    @Override
    public void lock() {
        rl.lock();
    }

    @Override
    public void lockInterruptibly() {
        // If interrupted while waiting, the error is logged and the method returns without the
        // lock and with the thread's interrupt status set again, so callers must check
        // isHeldByCurrentThread before unlocking.
        try {
            rl.lockInterruptibly();
        } catch (InterruptedException err) {
            Log.e(err);
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public boolean tryLock() {
        return rl.tryLock();
    }

    @Override
    public void unlock() {
        // Throws IllegalMonitorStateException if the current thread does not hold the lock.
        rl.unlock();
    }

    @Override
    public boolean isHeldByCurrentThread() {
        return rl.isHeldByCurrentThread();
    }

    @Override
    public boolean isLocked() {
        return rl.isLocked();
    }

    @Override
    public boolean isFair() {
        return rl.isFair();
    }

    @Override
    public boolean hasQueuedThreads() {
        return rl.hasQueuedThreads();
    }

    @Override
    public int getQueueLength() {
        return rl.getQueueLength();
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
