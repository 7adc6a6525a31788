// Stand-in for a merged library type (missing): a value a transformer.Transformer takes.
package transform

interface Transformable
