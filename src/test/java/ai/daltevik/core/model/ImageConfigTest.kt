/*
 * Checks ImageConfig's hash against a fixed hex digest for one argument, and that two configs
 * built alike compare equal.
 */
package ai.daltevik.core.model

import kotlin.test.Test
import kotlin.test.assertEquals

class ImageConfigTest {
    @Test
    fun hashIsMd5OfProviderAndEqualityComparesProvider() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", ImageConfig("abc").hash)
        assertEquals(ImageConfig("abc"), ImageConfig("abc"))
    }
}
