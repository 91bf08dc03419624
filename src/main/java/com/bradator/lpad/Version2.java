/*
 * Three-part major.minor.patch version built from ints or from bytes. Equality, hashing, printing
 * and ordering all use the three numbers in that order.
 */
package com.bradator.lpad;

import java.util.Arrays;

public final class Version2 implements Comparable<Version2> {
    public final int[] components;

    public Version2(int major, int minor, int patch) {
        int[] parts = new int[3];
        this.components = parts;
        parts[0] = major;
        parts[1] = minor;
        parts[2] = patch;
    }

    public final int getMajor() {
        return this.components[0];
    }

    public final int getMinor() {
        return this.components[1];
    }

    public final int getPatch() {
        return this.components[2];
    }

    // Reads the first three bytes as unsigned major, minor and patch.
    public Version2(byte[] bytes) {
        // Needs at least three bytes, else it throws ArrayIndexOutOfBoundsException; later bytes
        // are ignored. For example, {2, -1, 0} gives 2.255.0.
        int[] parts = new int[3];
        this.components = parts;
        parts[0] = bytes[0] & 255;
        parts[1] = bytes[1] & 255;
        parts[2] = bytes[2] & 255;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class check; since Version2 is final, this matches instanceof.
        if (other == null || Version2.class != other.getClass()) {
            return false;
        }
        return Arrays.equals(this.components, ((Version2) other).components);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.components);
    }

    @Override
    public String toString() {
        // Prints, for example, 1.2.10, with no padding.
        return new StringBuilder().append(this.components[0]).append('.')
                .append(this.components[1]).append('.')
                .append(this.components[2]).toString();
    }

    @Override
    public int compareTo(Version2 other) {
        // Compares major, then minor, then patch, deciding at the first difference. 2.3.0 against
        // 2.2.9 returns 1 at minor, and the result is 0 only when all three match, which agrees
        // with equals.
        if (getMajor() > other.getMajor()) {
            return 1;
        }
        if (getMajor() < other.getMajor()) {
            return -1;
        }
        if (getMinor() > other.getMinor()) {
            return 1;
        }
        if (getMinor() < other.getMinor()) {
            return -1;
        }
        if (getPatch() > other.getPatch()) {
            return 1;
        }
        return getPatch() < other.getPatch() ? -1 : 0;
    }
}
