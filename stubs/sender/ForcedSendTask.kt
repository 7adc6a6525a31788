// Stand-in for Google's datatransport runtime (not served): the forced-send job that
// TaskDispatcher kind 1 runs. Only what that branch reads.
package sender

class ForcedSendTask(@JvmField val transport: Any?)
