package unnamed

import com.cssq.base.util.MMKVUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The stores' lists, each kept as JSON under its key in MMKVUtil. */
internal val gson = Gson()

/** The list kept under [key], empty when there is none. */
internal inline fun <reified T> readList(key: String): List<T> =
    gson.fromJson(MMKVUtil.get(key, "[]"), object : TypeToken<List<T>>() {}.type)

/**
 * Overwrites the whole list stored under key.
 */
internal fun writeList(key: String, list: List<Any>) = MMKVUtil.save(key, gson.toJson(list))

/**
 * Appends at the end, and duplicates are kept.
 */
internal inline fun <reified T : Any> addToList(key: String, item: T) = writeList(key, readList<T>(key) + item)

internal inline fun <reified T : Any> removeFromList(key: String, item: T, onDone: () -> Unit) {
    // Removes only the first element equal to item, as judged by its equals. onDone runs after the
    // write.
    writeList(key, readList<T>(key) - item)
    onDone()
}
