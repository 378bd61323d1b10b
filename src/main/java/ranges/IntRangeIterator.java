/*
 * Walks an arithmetic sequence from first toward last by step, yielding primitive ints. The next
 * field holds the value the coming call returns, and hasNextValue records whether one remains.
 */
package ranges;

import java.util.NoSuchElementException;

import iterators.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = true;
        // A positive step with first > last, or a non-positive step with first < last, gives no
        // elements; next is then parked at last and never returned.
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.hasNextValue = hasElements;
        this.next = !hasElements ? last : first;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // The last value before the step passes last is returned once and clears the flag; a
        // further call throws.
        if (step > 0 ? (long) value + step > this.last : (long) value + step < this.last) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }
}
