/*
 * Robolectric tests that drive the bootstrap and helper classes directly: the initializer's
 * run-once guard and what it stores, digests built through its engine factory, the app-ops package
 * check, the clock source, and int range iteration, equality, hashing and text. Each test checks
 * results through public fields and return values rather than mocks.
 */
package bootstrap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Process;
import android.os.SystemClock;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import internal.InitState;
import ranges.IntRange;
import ranges.IntRangeIterator;
import scheduling.Scheduler;
import session.ContextStore;
import session.ServiceLocator;
import system.AppOpsChecker;
import system.DeviceClock;

/** The library parts: SDK bootstrap, app-ops check, device clock and int ranges. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Expected digest of the ASCII bytes of "abc", compared byte for byte by the digest test.
     */
    private static final byte[] SHA256_OF_ABC = {
            (byte) 0xba, 0x78, 0x16, (byte) 0xbf, (byte) 0x8f, 0x01, (byte) 0xcf, (byte) 0xea,
            0x41, 0x41, 0x40, (byte) 0xde, 0x5d, (byte) 0xae, 0x22, 0x23,
            (byte) 0xb0, 0x03, 0x61, (byte) 0xa3, (byte) 0x96, 0x17, 0x7a, (byte) 0x9c,
            (byte) 0xb4, 0x10, (byte) 0xff, 0x61, (byte) 0xf2, 0x00, 0x15, (byte) 0xad};

    @Test
    public void initializeSetsUpOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh guard makes the next call do its full setup even if the Application's own
        // onCreate already ran it when the runner built the app.
        SdkInitializer.state = new InitState();
        SdkInitializer.initialize(app);
        assertTrue(SdkInitializer.state.initialized);
        assertSame(app, ContextStore.instance.context);
        Scheduler scheduler = ServiceLocator.getInstance().scheduler;
        assertSame(app, scheduler.context);

        // Clearing the stored context and calling again proves the second call returns early: the
        // scheduler stays the same object and the context is not put back.
        ContextStore.instance.context = null;
        SdkInitializer.initialize(app);
        assertSame(scheduler, ServiceLocator.getInstance().scheduler);
        assertNull(ContextStore.instance.context);
    }

    @Test
    public void engineFactoryGivesWorkingDigests() throws Exception {
        // A null provider asks for the default implementation; the cast is needed because the
        // factory returns Object.
        MessageDigest plain = (MessageDigest) SdkInitializer.instance.getInstance("SHA-256", null);
        assertArrayEquals(SHA256_OF_ABC, plain.digest("abc".getBytes(StandardCharsets.US_ASCII)));
        // Passing the first digest's provider must give an engine from that same provider that
        // hashes the same input identically.
        MessageDigest fromProvider = (MessageDigest) SdkInitializer.instance.getInstance("SHA-256", plain.getProvider());
        assertSame(plain.getProvider(), fromProvider.getProvider());
        assertArrayEquals(SHA256_OF_ABC, fromProvider.digest("abc".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void packageIsVerifiedOnlyForItsOwnUid() {
        Application app = RuntimeEnvironment.getApplication();
        // The package matches only the calling process's own uid; myUid() + 1 is a different uid,
        // so the same package name fails the check.
        assertTrue(AppOpsChecker.isPackageVerified(app, Process.myUid(), app.getPackageName()));
        assertFalse(AppOpsChecker.isPackageVerified(app, Process.myUid() + 1, app.getPackageName()));
    }

    @Test
    public void deviceClockReadsBothClocks() {
        long before = DeviceClock.SHARED.tick();
        // Advancing the shadow clock by 5 s must move tick by exactly 5000 ms, and tick must equal
        // elapsedRealtime read at the same moment.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertEquals(before + 5000, DeviceClock.SHARED.tick());
        assertEquals(SystemClock.elapsedRealtime(), DeviceClock.SHARED.tick());
        // Wall time is compared with a 1000 ms delta because the two clock reads happen at
        // slightly different instants.
        assertEquals(System.currentTimeMillis(), DeviceClock.SHARED.wallTimeMillis(), 1000);
    }

    @Test
    public void rangesIterateAndFollowTheirEqualityRules() {
        List<Integer> values = new ArrayList<>();
        // Both ends are included, so 2 to 5 yields four values.
        for (int i : new IntRange(2, 5)) {
            values.add(i);
        }
        assertEquals(Arrays.asList(2, 3, 4, 5), values);
        assertFalse(new IntRange(5, 1).iterator().hasNext());

        // A range whose first is above its last equals EMPTY; the exact hashes, 65 for 2..3 and -1
        // for EMPTY, are pinned so a change to either shows up here.
        assertEquals(new IntRange(5, 1), IntRange.EMPTY);
        assertEquals(new IntRange(2, 3), new IntRange(2, 3));
        assertNotEquals(new IntRange(2, 3), new IntRange(2, 4));
        assertEquals(65, new IntRange(2, 3).hashCode());
        assertEquals(-1, IntRange.EMPTY.hashCode());
        assertEquals("2..3", new IntRange(2, 3).toString());
    }

    @Test
    public void iteratorsStopAtTheLastValueInRange() {
        // First above last with a positive step is empty, so the very first nextInt throws.
        IntRangeIterator empty = new IntRangeIterator(5, 1, 1);
        assertThrows(NoSuchElementException.class, empty::nextInt);
        IntRangeIterator single = new IntRangeIterator(3, 3, 1);
        assertEquals(3, single.nextInt());
        assertThrows(NoSuchElementException.class, single::nextInt);
        // Stepping by 2 from 1 toward 4 gives 1 and 3; the next value, 5, would pass 4, so the
        // iterator ends at 3 without ever reaching last.
        IntRangeIterator odd = new IntRangeIterator(1, 4, 2);
        assertEquals(1, odd.nextInt());
        assertEquals(3, odd.nextInt());
        assertFalse(odd.hasNext());
        // A negative step counts down: 5, 3, 1, and the next value, -1, would pass 0, so the
        // fourth call throws.
        IntRangeIterator down = new IntRangeIterator(5, 0, -2);
        assertEquals(5, down.nextInt());
        assertEquals(3, down.nextInt());
        assertEquals(1, down.nextInt());
        assertThrows(NoSuchElementException.class, down::nextInt);
    }
}
