// Stand-in for kotlinx.coroutines.internal.Symbol (internal to kotlinx-coroutines): a unique marker
// object that prints as its name in angle brackets.
package g2

class d_2(private val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
