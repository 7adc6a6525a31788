/*
 * Each call makes a new holder component around the same audio holder.
 */
package app.audio

import component.HolderComponent

class LazyHolderFactory(private val audioHolder: AudioHolder) : () -> HolderComponent {
    override fun invoke(): HolderComponent {
        return HolderComponent(audioHolder)
    }
}
