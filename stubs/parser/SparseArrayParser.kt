// Stand-in for the parser that the glue calls (package parser), which no registry serves: reads a SparseArray
// into a key-ordered map.
package parser

import android.util.SparseArray

class SparseArrayParser(private val array: SparseArray<*>) {
    class Result(val values: Map<Int, Any?>)

    fun parse(): Result {
        val values = LinkedHashMap<Int, Any?>()
        for (i in 0 until array.size()) values[array.keyAt(i)] = array.valueAt(i)
        return Result(values)
    }
}
