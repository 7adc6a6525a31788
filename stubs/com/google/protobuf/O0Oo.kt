// Stand-in for an obfuscated protobuf-side interface app.reader.core.AppHelper implements (no member of it is called).
package com.google.protobuf

interface O0Oo
