// Stand-in for ML Kit's logger cache (a LazyInstanceMap of per-library loggers): keeps up to
// maxSize loggers, creating one for a key on a miss and dropping the least recently used.
package common

import app.hashing.LoggerInstance
import collect.MlKitLoggingOptions

class SizedCache(private val maxSize: Int) {
    private val map = object : LinkedHashMap<MlKitLoggingOptions, LoggerInstance>(maxSize, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<MlKitLoggingOptions, LoggerInstance>?) = size > maxSize
    }

    fun get(key: MlKitLoggingOptions): Any? = map.getOrPut(key) { LoggerInstance(key) }
}
