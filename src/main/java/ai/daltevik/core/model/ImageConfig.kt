package ai.daltevik.core.model

import ai.daltevik.security.Digest

/**
 * Reassigning provider leaves hash stale; equality compares provider only.
 */
data class ImageConfig(var provider: String) {
    // computed once from the provider given at construction
    val hash = Digest.md5(provider)
}
