// Stand-in for merged library types (missing) that EpubBookParser implements: gives a builder for a request.
package builder

import request.BuildRequest

interface BuilderProvider {
    fun build(request: BuildRequest?): Builder
}

interface Builder

class DefaultBuilder : Builder {
    companion object {
        @JvmField
        val INSTANCE = DefaultBuilder()
    }
}
