// Stand-in for merged library types (missing): the request to builder.BuilderProvider and the context of transformer.Transformer.
package request

interface BuildRequest

interface TransformContext
