/*
 * Models a closed integer interval first..last with step 1 on top of IntProgression. Any interval
 * whose first exceeds last is empty, and all empty intervals are equal, hash to -1 and are stood
 * for by EMPTY, built as 1..0.
 */
package ranges;

public final class IntRange extends IntProgression {
    public static final Defaults DEFAULTS = new Defaults();
    public static final IntRange EMPTY;

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Bounds are ignored once both sides are empty, so 5..2 equals 1..0.
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            IntProgression intProgression = (IntRange) obj;
            return this.first == intProgression.first && this.last == intProgression.last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For 2..5 the hash is 2*31+5 = 67; empty ranges all give -1 to agree with equals.
        return isEmpty() ? -1 : (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // Bounds print even when empty, so EMPTY shows "1..0".
        return this.first + ".." + this.last;
    }

    public static final class Defaults {
    }

    static {
        EMPTY = new IntRange(1, 0);
    }
}
