package teldeto.badboygamepaly01.playgamenoe;

/**
 * Posted by the splash screen when a network is connected; opens the start screen.
 */
public final class SplashNavigator implements Runnable {
    public final AmongGuide_SplashActivity activity;

    public SplashNavigator(AmongGuide_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openStartActivity();
    }
}
