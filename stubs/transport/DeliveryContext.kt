// Stand-in for Google datatransport's TransportContext (not served): where a batch of events goes.
package transport

class DeliveryContext(val backendName: String)
