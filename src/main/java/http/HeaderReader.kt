package http

import okio.BufferedSource
import okhttp3.Headers

import java.io.EOFException

class HeaderReader(private val source: BufferedSource) {

    /**
     * Budget shared by all header lines read through this reader, counted in characters.
     */
    private var remaining: Long = HEADER_LIMIT.toLong()

    /**
     * Read and return HTTP headers.
     */
    @Throws(EOFException::class)
    fun readHeaders(): Headers {
        val builder = Headers.Builder()
        // parse the result headers until the first blank line
        while (true) {
            val line = readLine()
            // A blank line ends the header block.
            if (line.isEmpty()) break
            builder.addLenient(line)
        }
        return builder.build()
    }

    @Throws(EOFException::class)
    fun readLine(): String {
        // Each read is capped by what is left of the budget, so the limit covers all lines
        // together.
        val line = source.readUtf8LineStrict(remaining)
        remaining -= line.length.toLong()
        return line
    }

    companion object {
        /** Maximum total length of the header lines. */
        private const val HEADER_LIMIT = 256 * 1024
    }
}
