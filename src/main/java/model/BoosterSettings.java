/*
 * Plain mutable holder with no logic; both arrays start as five zeros and both knob values at
 * zero.
 */
package model;

/**
 * The equalizer screen's saved state, stored as Gson JSON under "boosterValues": the five band
 * values and seek-bar progresses, and the two knob values.
 */
public final class BoosterSettings {
    public int[] bandValues = new int[5];
    public int[] progressValues = new int[5];
    public short rightValue;
    public short leftValue;
}
