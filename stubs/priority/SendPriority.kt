// Stand-in for Google's datatransport runtime (not served): the upload priority. Only the value
// TaskDispatcher kind 1 uses.
package priority

enum class SendPriority { HIGHEST }
