/*
 * Declares a single abstract tick step that subclasses implement without returning a value.
 */
package clock;

public abstract class Clock {
    public abstract void tick();
}
