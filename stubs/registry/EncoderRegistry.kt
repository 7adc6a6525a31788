// Stand-in for firebase-encoders' encoder registry (missing): encoders by the class they encode.
package registry

import config.EncoderConfig

class EncoderRegistry : EncoderConfig {
    val encoders = HashMap<Class<*>, Any>()

    fun registerEncoder(type: Class<*>, encoder: Any): EncoderRegistry {
        encoders[type] = encoder
        return this
    }
}
