/*
 * Tests the native helpers through NativeLookup once App.bringUp has registered the stubs. One
 * test checks that the address helpers agree with NetUtilsImpl or fall back to "localhost". The
 * other drives a ReentrantLock from several threads: reentry, tryLock from another thread,
 * interrupted waiting and queue length.
 */
package com.selnoto.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.codename1.system.NativeLookup;
import com.selnoto.one.App;
import com.selnoto.one.HostRunner;
import com.selnoto.one.util.NetUtilsImpl;
import com.selnoto.one.util.ScreenUtils;
import com.selnoto.ordyximpl.InetAddress;
import com.selnoto.ordyximpl.locks.ReentrantLock;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The native helpers through the stubs that the launcher registers.
 */
@RunWith(HostRunner.class)
public class NativesTest {

    @Before
    public void bringUp() {
        // Runs the launcher's onCreate, whose registerNatives the NativeLookup.create calls below
        // depend on.
        App.bringUp();
    }

    @Test
    public void addressesComeFromTheNetworkOrFallBackToLocalhost() {
        java.net.InetAddress found = NetUtilsImpl.getLocalHost();
        // Mirrors the fallback: with no network address found, both helpers must answer
        // "localhost".
        String expected = found != null ? found.getHostAddress() : "localhost";
        assertEquals(expected, Utils.getLocalHostAddress());
        assertEquals(expected, InetAddress.getLocalHost().getHostAddress());
        assertTrue(Utils.hasValidIP());
        assertTrue(Utils.getHardwareAddress().length > 0);
        assertFalse(NativeLookup.create(ScreenUtils.class).isSupported());
    }

    @Test
    public void reentrantLockReentersReportsAndExcludesOtherThreads() throws Exception {
        ReentrantLock lock = NativeLookup.create(ReentrantLock.class);
        lock.lock();
        // Locked twice by one thread, so two unlocks are needed before another thread can take it.
        lock.lock();
        assertTrue(lock.isHeldByCurrentThread() && lock.isLocked());
        assertFalse(lock.isFair());

        // Starts true, so the assertion fails unless tryLock actually ran and returned false.
        AtomicBoolean otherGot = new AtomicBoolean(true);
        Thread other = new Thread(() -> otherGot.set(lock.tryLock()));
        other.start();
        other.join();
        assertFalse(otherGot.get());

        // Interrupted while waiting, a thread goes on without the lock and still interrupted.
        AtomicBoolean interrupted = new AtomicBoolean();
        Thread waiter = new Thread(() -> {
            lock.lockInterruptibly();
            interrupted.set(Thread.currentThread().isInterrupted() && !lock.isHeldByCurrentThread());
        });
        waiter.start();
        // Polls until waiter is parked on the lock, so the interrupt reaches it while it waits,
        // not before lockInterruptibly.
        while (!lock.hasQueuedThreads()) {
            Thread.sleep(10);
        }
        waiter.interrupt();
        waiter.join();
        assertTrue(interrupted.get());

        CountDownLatch waiting = new CountDownLatch(1);
        Thread queued = new Thread(() -> {
            waiting.countDown();
            lock.lock();
            lock.unlock();
        });
        queued.start();
        waiting.await();
        while (!lock.hasQueuedThreads()) {
            Thread.sleep(10);
        }
        // Only queued is waiting, because waiter has already left after its interrupt.
        assertEquals(1, lock.getQueueLength());
        lock.unlock();
        // The first of the two unlocks leaves the lock held, so queued stays blocked.
        assertTrue(lock.isHeldByCurrentThread());
        lock.unlock();
        queued.join();
        assertFalse(lock.isLocked());
    }
}
