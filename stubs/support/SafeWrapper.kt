// Stand-in for Guava's Supplier and the two memoizing suppliers Suppliers.memoize picks between
// (NonSerializableMemoizingSupplier = PlainWrapper, MemoizingSupplier = SerializableWrapper).
package support

import java.io.Serializable

fun interface SafeWrapper<T> {
    fun get(): T
}

class PlainWrapper<T>(private val delegate: SafeWrapper<T>) : SafeWrapper<T> {
    private val value by lazy { delegate.get() }
    override fun get(): T = value
}

class SerializableWrapper<T>(private val delegate: SafeWrapper<T>) : SafeWrapper<T>, Serializable {
    private val value by lazy { delegate.get() }
    override fun get(): T = value
}
