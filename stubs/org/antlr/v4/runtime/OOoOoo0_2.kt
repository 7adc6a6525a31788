// Stand-ins for obfuscated ANTLR token-factory marker EpubBookParser implements.
package org.antlr.v4.runtime

interface OOoOoo0_2

