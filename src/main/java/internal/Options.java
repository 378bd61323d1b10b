package internal;

/**
 * The SDK's options, held by the ServiceLocator.
 */
public final class Options {
}
