package app.utils

import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.ParseContext

/**
 * JsonPath parsing; a path that is not there reads as null.
 */
object JsonPathProvider {
    private val parseContext: ParseContext by lazy {
        JsonPath.using(Configuration.builder().options(Option.SUPPRESS_EXCEPTIONS).build())
    }

    @JvmStatic
    fun jsonPath(): ParseContext = parseContext
}
