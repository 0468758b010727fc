// Stand-in for protobuf-lite's ByteString: an immutable run of bytes read by index.
package support

class ByteString(bytes: ByteArray) {
    private val bytes = bytes.copyOf()

    fun size(): Int = bytes.size

    fun byteAt(index: Int): Byte = bytes[index]
}
