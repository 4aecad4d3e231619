/*
 * Static helpers that add an int to an unsigned value, join text with two numbers, and store a
 * value and a class under two SparseArray keys.
 */
package androidx.camera.core.impl.utils;

import android.util.SparseArray;

import kotlin.UInt;

public final class e {
    /**
     * The sum wraps like int addition: UInt 4294967295 parses to -1, so adding 1 returns 0.
     */
    public static int a(UInt uInt, int i) {
        // Java cannot call UInt's value-class members; its unsigned text gives the same 32 bits.
        return Integer.parseUnsignedInt(uInt.toString()) + i;
    }

    public static String b(String prefix, int first, String separator, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String c(String first, String second, String third) {
        return first + second + third;
    }

    public static void d(int value, SparseArray sparseArray, int valueKey, int classKey, Class cls) {
        // If valueKey equals classKey, the second put replaces the value with the class.
        sparseArray.put(valueKey, value);
        sparseArray.put(classKey, cls);
    }
}
