package listeners;

/**
 * Listener handed to the Scheduler that SdkInitializer builds.
 */
public final class ChangeListener {
}
