/*
 * Parses a header value such as unit=start-end into a Range, using -1 for an omitted bound.
 */
package ai.daltevik.http

data class Range(val unit: String, val startIndex: Int, val endIndex: Int) {
    companion object {
        fun fromString(str: String): Range? {  // bytes=0-
            val parts = str.split('=', limit = 2)
            if (parts.size < 2) return null
            val (unit, range) = parts
            val bounds = range.split('-', limit = 2)
            if (bounds.size < 2) return null
            val (start, end) = bounds.map { if (it.isBlank()) -1 else (it.trim().toIntOrNull() ?: return null) }
            // A start of 0 or blank with a blank end, as in bytes=0-, yields null.
            return if (start <= 0 && end < 0) null else Range(unit, start, end)
        }
    }
}
