package internal;

/**
 * Whether SdkInitializer.initialize has already run.
 */
public final class InitState {
    public boolean initialized;
}
