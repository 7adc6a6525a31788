// Stand-in for Google's datatransport runtime (not served): the runtime singleton and its
// uploader. There is no backend here, so an upload sends nothing. Only what TaskDispatcher kind 1
// calls.
package shared

class TransportService private constructor() {
    @JvmField
    val uploader = Uploader()

    class Uploader {
        fun upload(context: SendContext, attempt: Int) {}
    }

    companion object {
        private val instance = TransportService()

        @JvmStatic
        fun getInstance(): TransportService = instance
    }
}
