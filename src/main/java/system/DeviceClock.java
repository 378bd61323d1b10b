/*
 * Reads two clocks: tick gives milliseconds since boot, unaffected by wall-clock changes, and
 * wallTimeMillis gives epoch milliseconds.
 */
package system;

import android.os.SystemClock;

public final class DeviceClock implements TimeSource {
    public static final DeviceClock SHARED = new DeviceClock();

    @Override
    public final long tick() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long wallTimeMillis() {
        return System.currentTimeMillis();
    }
}
