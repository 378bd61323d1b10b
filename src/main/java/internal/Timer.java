package internal;

/**
 * The SDK's shared timer, created once by SdkInitializer.
 */
public final class Timer {
}
