package system;

/**
 * A source of time: a monotonic tick and the wall clock, both in milliseconds.
 */
public interface TimeSource {
    long tick();

    long wallTimeMillis();
}
