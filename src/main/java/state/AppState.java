package state;

/**
 * Which item the description screen shows: 1 to 9 are the guides, 10 to 20 the highlight rows
 * and 21 to 28 the TV rows. Set just before the description screen starts, which saves it with
 * its state.
 */
public final class AppState {
    public static int selectedIndex;
}
