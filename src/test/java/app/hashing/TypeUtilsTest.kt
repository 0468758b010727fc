/*
 * Exercises package-level helpers and extensions directly: ordinal mapping, byte escaping,
 * overload choice when appending, segment lookup in an okio snapshot, coroutine job cancellation,
 * Kotlin reflection erasure and type rewriting, serializable wrapping and a per-library logger
 * cache. The file-level suppression lets the test reach internal members, such as KTypeImpl, that
 * other modules would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.hashing

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import okio.Buffer
import okio.SegmentedByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import support.ByteString
import support.PlainWrapper
import support.SafeWrapper
import support.SerializableWrapper
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.createType
import kotlin.reflect.jvm.internal.KTypeImpl

/**
 * Type parameters with a class bound and an interface bound give jvmErasure distinct upper bounds
 * to resolve.
 */
private class NumberBox<T : Number>
private class Ordered<T : Comparable<T>>

class TypeUtilsTest {
    @Test
    fun mapOrdinalAndEscapeBytes() {
        // Ordinals 0 to 4 map to 1 to 5, while 5 and -1 both fall back to 1.
        assertEquals(listOf(1, 2, 3, 4, 5, 1, 1), listOf(0, 1, 2, 3, 4, 5, -1).map(::mapOrdinal))
        val bytes = byteArrayOf('a'.code.toByte(), 10, 34, 39, 92, 7, 1, -1, '~'.code.toByte())
        // Newline, quotes and backslash get letter escapes, byte 7 becomes \a, and other
        // non-printable bytes become three-digit octal, so 1 is \001 and -1 (255 unsigned) is
        // \377.
        assertEquals("a\\n\\\"\\'\\\\\\a\\001\\377~", ByteString(bytes).escapeBytes())
    }

    @Test
    fun appendElementPicksTheOverload() {
        val out = StringBuilder()
        // With a null transform each value is appended by its own overload: strings and chars as
        // they are, null as "null", numbers by toString; a transform replaces that with its own
        // result.
        appendElement(out, "s", null)
        appendElement(out, 'c', null)
        appendElement(out, null, null)
        appendElement(out, 7, null)
        appendElement(out, 3) { "<$it>" }
        assertEquals("scnull7<3>", out.toString())
    }

    @Test
    fun findIndexFindsTheSegmentOfAByte() {
        // Writing 8192 and then 100 bytes fills one full okio segment and starts a second, so the
        // snapshot is segmented.
        val snapshot = Buffer().write(ByteArray(8192)).write(ByteArray(100)).snapshot() as SegmentedByteString
        // Byte 8191 is the last of segment 0 and byte 8192 the first of segment 1.
        assertEquals(listOf(0, 0, 1, 1), listOf(0, 8191, 8192, 8291).map { snapshot.findIndex(it) })
    }

    @Test
    fun cancelJobThenCheckActiveThrows() {
        val job = Job()
        val context = CoroutineName("x") + job
        // checkActive passes while the Job in the context is active and throws
        // CancellationException once cancelJob has cancelled it.
        context.checkActive()
        context.cancelJob()
        assertTrue(job.isCancelled)
        assertThrows(CancellationException::class.java) { context.checkActive() }
    }

    @Test
    fun jvmErasurePrefersAClassBound() {
        assertEquals(String::class, String::class.jvmErasure())
        // A type parameter erases to its bound's class, and with no bound it erases to Any.
        assertEquals(Number::class, NumberBox::class.typeParameters[0].jvmErasure())
        assertEquals(Comparable::class, Ordered::class.typeParameters[0].jvmErasure())
        assertEquals(Any::class, List::class.typeParameters[0].jvmErasure())
    }

    @Test
    fun replaceTypeArgumentsBuildsTheNewType() {
        fun listOf(arg: kotlin.reflect.KClass<*>) =
            (List::class.createType(listOf(KTypeProjection.invariant(arg.createType()))) as KTypeImpl).type
        val strings = listOf(String::class)
        val ints = listOf(Int::class)
        assertSame(strings.unwrap(), strings.asSimpleType())
        // An empty argument list returns the very same type instance.
        assertSame(strings, strings.replaceTypeArguments(emptyList(), strings.annotations))
        // Types are compared by their printed form because a fresh instance is built.
        assertEquals(ints.toString(), strings.replaceTypeArguments(ints.arguments, strings.annotations).toString())
        assertEquals(strings.toString(), strings.asSimpleType().replaceSimpleTypeDefaults(null, null, 3).toString())
    }

    @Test
    fun makeSerializableWrapsOnce() {
        val plain = makeSerializable(SafeWrapper { Any() })
        assertTrue(plain is PlainWrapper<*>)
        // Wrapping an already wrapped value returns it unchanged, and get returns the same object
        // twice even though the supplier makes a new one each call, so the wrapper keeps its first
        // result.
        assertSame(plain, makeSerializable(plain))
        assertSame(plain.get(), plain.get())
        val serializable = object : SafeWrapper<String>, Serializable {
            override fun get() = "v"
        }
        // A supplier that is itself Serializable is wrapped in SerializableWrapper instead.
        assertTrue(makeSerializable(serializable) is SerializableWrapper<*>)
    }

    @Test
    fun getInstanceCachesTheLoggerPerLibrary() {
        val logger = getInstance("face")
        // Loggers are cached by library name and carry that name in their options; a null name
        // throws NullPointerException.
        assertSame(logger, getInstance("face"))
        assertEquals("face", logger.options.libraryName)
        assertNotSame(logger, getInstance("other"))
        assertThrows(NullPointerException::class.java) { getInstance(null) }
    }
}
