// Stand-in for an obfuscated protobuf-side interface EpubBookParser implements (no member of it is called).
package com.google.protobuf

interface O0o0OOooo0oO_2
