/*
 * Static helpers for a JSON lookup with a default, string building, putting a new list under a map
 * key, parsing a SparseArray, reporting an error to a listener, and naming a reason code.
 */
package androidx.camera.core.processing;

import android.util.SparseArray;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import parser.SparseArrayParser;

public final class q_2 {
    public static int a(String defaultValue, JSONObject json, String key) {
        // defaultValue is parsed before the lookup, so a non-numeric default throws
        // NumberFormatException even when key is present. a("5", json, "n") gives 5 when n is
        // absent.
        return json.optInt(key, Integer.parseInt(defaultValue));
    }

    public static String b(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static StringBuilder c(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder d(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static ArrayList e(Map map, Object key) {
        // The new list replaces any value already stored under key, and that earlier value is
        // removed from the map.
        ArrayList arrayList = new ArrayList();
        map.put(key, arrayList);
        return arrayList;
    }

    public static SparseArrayParser.Result f(SparseArray sparseArray) {
        return new SparseArrayParser(sparseArray).parse();
    }

    public static void g(int code, String message, String detail, IUiListener listener) {
        // The code, message and detail are packed into one UiError and handed to onError on the
        // caller's thread.
        listener.onError(new UiError(code, message, detail));
    }

    public static String h(int reason) {
        // Codes 1 to 3 map to names. Every other code, including 0, returns the text "null" rather
        // than a null reference.
        return reason == 1 ? "INITIALIZE" : reason == 2 ? "SWITCH_TO_SOURCE_SERVICE" : reason == 3 ? "DECODE_DATA" : "null";
    }
}
