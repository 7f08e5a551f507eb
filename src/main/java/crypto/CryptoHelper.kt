package crypto

import android.util.Base64
import java.security.SecureRandom

/**
 * Key material helpers: secure random bytes, and their Base64 text form for storage.
 */
class CryptoHelper {

    private val random = SecureRandom()

    fun randomBytes(size: Int): ByteArray = ByteArray(size).also { random.nextBytes(it) }

    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)
}
