/*
 * Draws random values when constructed and on each randomize call: two numbers from 0 to 9 and a
 * pick from 0 to 2. It then resets size to 3 and derives diff, remainder and total from pick. Each
 * setter overwrites one value on its own, so after any setter call the derived fields may no
 * longer match pick.
 */
package app.championship.model;

import java.util.Random;

public final class RandomPicker {

    private int size;
    private int diff;
    private int remainder;
    private int offset;
    private int total;
    private int colRandom;
    private int rowRandom;
    private int pick;

    public RandomPicker() {
        randomize();
    }

    public void randomize() {
        size = 3;
        // Each call builds a new Random, and nextInt(10) returns 0 to 9 inclusive.
        colRandom = new Random().nextInt(10);
        rowRandom = new Random().nextInt(10);
        pick = new Random().nextInt(3);
        // With size fixed at 3, diff = 3 - pick and remainder = 3 - diff = pick, so total = 4 ×
        // pick. For example, pick 2 gives diff 1, remainder 2 and total 8, so total is always 0, 4
        // or 8.
        diff = size - pick;
        remainder = size - diff;
        total = 3 * pick + remainder;
    }

    public int getRemainder() {
        return remainder;
    }

    public int getSize() {
        return size;
    }

    public int getColRandom() {
        return colRandom;
    }

    public int getRowRandom() {
        return rowRandom;
    }

    public int getDiff() {
        return diff;
    }

    public int getTotal() {
        return total;
    }

    public int getPick() {
        return pick;
    }

    public void setRemainder(int remainder) {
        this.remainder = remainder;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setColRandom(int colRandom) {
        this.colRandom = colRandom;
    }

    public void setRowRandom(int rowRandom) {
        this.rowRandom = rowRandom;
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPick(int pick) {
        this.pick = pick;
    }
}
