/*
 * Static helpers that append hex or a made URL to a builder and return its text, prefix a class
 * name, make a synchronized list, iterate an int range, and add an item wrapped in md to a list.
 */
package androidx.camera.core.processing;

import com.bytedance.sdk.gromore.dk.dk.kt.md;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class p_2 {
    public static String a(int value, StringBuilder sb) {
        // toHexString treats the int as unsigned, so -1 becomes ffffffff.
        sb.append(Integer.toHexString(value));
        // sb is changed in place, so the caller's builder keeps the appended text.
        return sb.toString();
    }

    public static String b(String prefix, Class cls) {
        return new StringBuilder(prefix).append(cls).toString();
    }

    public static String c(String text, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(text));
        return sb.toString();
    }

    public static List d() {
        // Each call returns a new list, and iterating it still needs a lock on the list itself.
        return Collections.synchronizedList(new ArrayList());
    }

    public static IntIterator e(int start, int end) {
        // IntRange includes both ends: e(2, 4) yields 2, 3, 4, and e(4, 2) yields nothing.
        return new IntRange(start, end).iterator();
    }

    public static void f(com.bytedance.msdk.api.v_2 item, ArrayList arrayList) {
        arrayList.add(new md(item));
    }
}
