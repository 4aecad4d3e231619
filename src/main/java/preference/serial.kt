/*
 * Gives Context-owned properties that are stored in the "serial" SharedPreferences file under the
 * property name. The type of the default value picks the getter. The type of the value being
 * written picks the setter.
 */
package preference

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property kept in the app's preferences under its own name, so every holder of that name shares it. */
fun <T> serial(default: T): ReadWriteProperty<Context, T> = object : ReadWriteProperty<Context, T> {
    private fun prefs(context: Context) = context.applicationContext.getSharedPreferences("serial", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Context, property: KProperty<*>): T = prefs(thisRef).let {
        // Only Boolean, Int, Long and String are handled. A null default takes the string branch,
        // so it suits String? properties.
        when (default) {
            is Boolean -> it.getBoolean(property.name, default)
            is Int -> it.getInt(property.name, default)
            is Long -> it.getLong(property.name, default)
            else -> it.getString(property.name, default as String?)
        } as T
    }

    override fun setValue(thisRef: Context, property: KProperty<*>, value: T) {
        // The inner apply is Kotlin's scope function, and the outer apply() saves the edit
        // asynchronously. Writing a null goes through putString, which removes the key.
        prefs(thisRef).edit().apply {
            when (value) {
                is Boolean -> putBoolean(property.name, value)
                is Int -> putInt(property.name, value)
                is Long -> putLong(property.name, value)
                else -> putString(property.name, value as String?)
            }
        }.apply()
    }
}
