// Stand-in for a merged library interface (missing) that EpubBookParser implements: transforms a value.
package transformer

import request.TransformContext
import transform.Transformable

interface Transformer {
    fun transform(value: Transformable?, context: TransformContext?): Transformable?
}
