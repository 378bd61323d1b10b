package internal;

/**
 * The SDK's shared dispatcher, created once by SdkInitializer.
 */
public final class Dispatcher {
}
