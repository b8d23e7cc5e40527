/*
 * Holds one integer level, set at construction and never changed afterwards.
 */
package core;

/**
 * A level given as a number.
 */
public class BaseLevel {
    public final int level;

    public BaseLevel(int level) {
        this.level = level;
    }
}
