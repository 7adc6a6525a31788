// Stand-in for the token source pair (missing) an ANTLR token is made from.
package tokens

class SourcePair(val first: Any?, val second: Any?)
