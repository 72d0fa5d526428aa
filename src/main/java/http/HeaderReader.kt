package http

import fn.d_2
import om.u_2

import java.io.EOFException

class HeaderReader(private val source: d_2) {

    /**
     * Budget shared by all header lines read through this reader, counted in characters.
     */
    private var remaining: Long = HEADER_LIMIT.toLong()

    /**
     * Read and return HTTP headers.
     */
    @Throws(EOFException::class)
    fun readHeaders(): u_2 {
        val builder = u_2.a_2()
        // parse the result headers until the first blank line
        while (true) {
            val line = readLine()
            // A blank line ends the header block.
            if (line.isEmpty()) break
            builder.c(line)
        }
        return builder.f()
    }

    @Throws(EOFException::class)
    fun readLine(): String {
        // Each read is capped by what is left of the budget, so the limit covers all lines
        // together.
        val line = source.l0(remaining)
        remaining -= line.length.toLong()
        return line
    }

    companion object {
        /** Maximum total length of the header lines. */
        private const val HEADER_LIMIT = 256 * 1024
    }
}
