// Stand-in for Google's datatransport runtime (not served): a transport and the context it sends
// in. Only what TaskDispatcher kind 1 calls.
package shared

import priority.SendPriority

class DefaultTransport(@JvmField val sendContext: SendContext)

class SendContext(@JvmField val priority: SendPriority? = null) {
    fun withPriority(priority: SendPriority): SendContext = SendContext(priority)
}
