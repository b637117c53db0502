package unnamed

import com.cssq.base.net.Result
import com.cssq.base.util.ToastUtil

/**
 * Runs [block] with the data of a successful call. Inline, so suspend calls may be made inside.
 */
inline fun <T> Result<T>.onSuccess(block: (T) -> Unit): Result<T> {
    if (this is Result.Success) block(data)
    // Returns the same Result so onFailure can be chained after it.
    return this
}

/**
 * Handles a failed call: without a block its message is shown as a toast, with one the block runs.
 */
fun <T> Result<T>.onFailure(block: (() -> Unit)? = null) {
    if (this is Result.Error) {
        // A block replaces the toast. A Result that is not Result.Error does nothing here.
        if (block == null) ToastUtil.showShort(message) else block()
    }
}
