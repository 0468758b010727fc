/*
 * Groups unrelated top-level helpers: appending an element to an Appendable, cancelling or
 * checking the Job of a coroutine context, reflection helpers over kotlin-reflect internal types,
 * segment lookup in a SegmentedByteString, octal escaping of bytes, wrapper selection and a
 * locked, cached logger lookup. The reflection helpers use internal kotlin-reflect classes, so
 * invisible-member errors are suppressed for the file. replaceTypeArguments calls
 * replaceSimpleTypeArguments, once for a simple type or once per bound for a flexible type, and
 * replaceSimpleTypeDefaults also calls replaceSimpleTypeArguments. The lock and cache fields are
 * used only by getInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.hashing

import collect.MlKitLoggingOptions
import common.SizedCache
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import okio.SegmentedByteString
import support.ByteString
import support.PlainWrapper
import support.SafeWrapper
import support.SerializableWrapper

/**
 * getInstance takes this lock twice, one block nested inside the other; this works because JVM
 * monitors are reentrant.
 */
private val lock = Any()
@JvmField
var cache: SizedCache? = null

/**
 * A non-null transform always wins; otherwise a null element goes through append(CharSequence?),
 * which Appendable writes as "null", and a Char is appended as the character rather than as its
 * code.
 */
fun <T> appendElement(buffer: Appendable, element: T, transform: ((T) -> CharSequence)?) {
    if (transform != null) buffer.append(transform(element))
    else when (element) {
        null, is CharSequence -> buffer.append(element as CharSequence?)
        is Char -> buffer.append(element)
        else -> buffer.append(element.toString())
    }
}

fun KotlinType.asSimpleType(): SimpleType {
    // A flexible type does not unwrap to a SimpleType, so it ends in an IllegalStateException from
    // error().
    val result = this.unwrap() as? SimpleType
    return result ?: error("This is should be simple type: $this")
}

/**
 * Does nothing when the context holds no Job.
 */
fun CoroutineContext.cancelJob(cause: CancellationException? = null) {
    get(Job.Key)?.cancel(cause)
}

@OptIn(InternalCoroutinesApi::class)
public fun CoroutineContext.checkActive() {
    get(Job.Key)?.let {
        // An inactive Job, cancelled or completed, turns into that Job's CancellationException.
        if (!it.isActive) throw it.getCancellationException()
    }
}

fun KClassifier.jvmErasure(): KClass<*> {
    return when (this) {
        is KClass<*> -> this
        is KTypeParameter -> {
            val bounds = upperBounds
            // Prefers the first bound that is a real class, meaning neither an interface nor an
            // annotation. For example, with bounds Comparable<T> and Number, Number is chosen; if
            // every bound is an interface, the first bound is used.
            val bound = bounds.find {
                val type = (it as KTypeImpl)
                    .type
                    .constructor
                    .declarationDescriptor as? ClassDescriptor
                type != null && type.kind != ClassKind.INTERFACE && type.kind != ClassKind.ANNOTATION_CLASS
            } ?: bounds.firstOrNull()
            if (bound != null) {
                // Recurses so that a parameter bounded by another type parameter is erased to that
                // parameter's own erasure.
                bound.classifier?.jvmErasure()
                    ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $bound")
            } else {
                Any::class
            }
        }
        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }
}

fun KotlinType.replaceTypeArguments(newArguments: List<TypeProjection>, newAnnotations: Annotations): KotlinType {
    // Empty newArguments means "keep the current arguments", so the type is returned as is when
    // the annotations are the same instance.
    if ((newArguments.isEmpty() || newArguments === this.arguments) && newAnnotations === this.annotations) return this

    val unwrapped = this.unwrap()
    return when (unwrapped) {
        is FlexibleType -> KotlinTypeFactory.flexibleType(
            unwrapped.lowerBound.replaceSimpleTypeArguments(newArguments, newAnnotations),
            unwrapped.upperBound.replaceSimpleTypeArguments(newArguments, newAnnotations)
        )
        is SimpleType -> {
            unwrapped.replaceSimpleTypeArguments(newArguments, newAnnotations)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

fun SimpleType.replaceSimpleTypeArguments(newArguments: List<TypeProjection>, newAnnotations: Annotations):
        SimpleType {
    if (newArguments.isEmpty() && newAnnotations === this.annotations) return this
    // With no new arguments, only the annotations attribute is swapped; otherwise a new type is
    // built from the same constructor and nullability, with default attributes made from
    // newAnnotations.
    return if (newArguments.isEmpty()) replaceAttributes(TypeAttributesKt.replaceAnnotations(attributes, newAnnotations))
    else KotlinTypeFactory.simpleType(TypeAttributesKt.toDefaultAttributes(newAnnotations), this.constructor, newArguments, this.isMarkedNullable)
}

// Bit 0 of mask keeps the current arguments, bit 1 the current annotations.
fun SimpleType.replaceSimpleTypeDefaults(newArguments: List<TypeProjection>?, newAnnotations: Annotations?, mask: Int):
        SimpleType {
    // For example, mask 1 keeps the current arguments and takes newAnnotations, which must then be
    // non-null or the !! throws.
    return replaceSimpleTypeArguments(
        if ((mask and 1) != 0) arguments else newArguments!!,
        if ((mask and 2) != 0) annotations else newAnnotations!!
    )
}

fun LazyJavaResolverContext.resolveAnnotations(
    annotationsOwner: JavaAnnotationOwner
): Annotations = LazyJavaAnnotations(this, annotationsOwner, false)

internal fun SegmentedByteString.findIndex(pos: Int): Int {
    // Binary search for pos + 1 within the first segments.size entries of the directory.
    val key = pos + 1
    var low = 0
    // For example, with directory entries 3, 7, 10, pos 3 gives key 4: mid 1 (7 > 4) sets high to
    // 0, mid 0 (3 < 4) sets low to 1, and the loop ends with index -2, which maps to segment 1.
    // pos 2 hits 3 exactly and gives segment 0.
    var high = segments.size - 1
    var index: Int
    while (true) {
        if (low > high) {
            index = -low - 1
            break
        }
        val mid = (low + high) ushr 1
        val value = directory[mid]
        if (value < key) {
            low = mid + 1
        } else if (value > key) {
            high = mid - 1
        } else {
            index = mid
            break
        }
    }
    // A miss is encoded as -low - 1, and inv() of that is low, the insertion point.
    return index.let { if (it >= 0) it else it.inv() }
}

/**
 * Shifts 0..4 to 1..5; every other value, negatives included, maps to 1.
 */
fun mapOrdinal(ordinal: Int): Int {
    return when (ordinal) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 1
    }
}

fun ByteString.escapeBytes(): String {
    // The capacity is only a starting size; escapes make the output longer.
    val builder = StringBuilder(this.size())
    for (i in 0 until this.size()) {
        val b = byteAt(i)
        when (b.toInt()) {
            0x07 -> builder.append("\\a") /* \a */
            0x08 -> builder.append("\\b") /* \b */
            0x09 -> builder.append("\\t") /* \t */
            0x0a -> builder.append("\\n") /* \n */
            0x0b -> builder.append("\\v") /* \v */
            0x0c -> builder.append("\\f") /* \f */
            0x0d -> builder.append("\\r") /* \r */
            0x22 -> builder.append("\\\"")
            0x27 -> builder.append("\\\'")
            0x5c -> builder.append("\\\\")
            else -> if (b in 0x20..0x7E) {
                builder.append(b.toInt().toChar())
            } else {
                builder.append('\\')
                // The masks make negative bytes give the digits of their unsigned value: byte 0xFF
                // is -1 as an Int and gives 3, 7, 7, written as \377, while 0x01 gives \001.
                builder.append((((b.toInt().ushr(6)) and 0x3) + 48).toChar())
                builder.append((((b.toInt().ushr(3)) and 0x7) + 48).toChar())
                builder.append((((b.toInt()) and 0x7) + 48).toChar())
            }
        }
    }
    return builder.toString()
}

fun <T> makeSerializable(wrapper: SafeWrapper<T>): SafeWrapper<T> {
    // A wrapper that is already plain or serializable is returned unchanged rather than wrapped
    // again.
    return when (wrapper) {
        is PlainWrapper<*>, is SerializableWrapper<*> -> wrapper
        else -> {
            // The choice depends on whether the wrapper object itself implements Serializable.
            if (wrapper is Serializable) SerializableWrapper(wrapper) else PlainWrapper(wrapper)
        }
    }
}

fun getInstance(libraryName: String?): LoggerInstance {
    synchronized(lock) {
        // A null name fails here with a NullPointerException.
        Objects.requireNonNull(libraryName, "Null libraryName")
        val enableFirelog: Boolean? = true
        val firelogEventType: Int? = 1
        if (libraryName == null || enableFirelog == null || firelogEventType == null) {
            val builder = StringBuilder()
            if (libraryName == null) {
                builder.append(" libraryName")
            }
            if (enableFirelog == null) {
                builder.append(" enableFirelog")
            }
            if (firelogEventType == null) {
                builder.append(" firelogEventType")
            }
            val missing = builder.toString()
            throw IllegalStateException(
                StringBuilder(missing.length + 28).append("Missing required properties:").append(missing).toString()
            )
        }
        // The key combines the library name, Firelog enabled and event type 1.
        val key = MlKitLoggingOptions(libraryName, enableFirelog, firelogEventType)
        return synchronized(lock) {
            // The cache is created lazily on first use while the lock is held.
            if (cache == null) {
                cache = SizedCache(1)
            }
            // The cached value is cast, so an entry of another type throws ClassCastException.
            cache!!.get(key) as LoggerInstance
        }
    }
}
