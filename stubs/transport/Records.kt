// Stand-ins for Firebase datatransport's batched log-request records and their encoders (not served), which
// EpubBookParser.configure registers; each encoder is a marker only.
package transport

/** Stand-in for Firebase components' ComponentContainer. */
interface DependencyContainer

interface BatchRecord
class BatchRecordValue : BatchRecord
class BatchRecordEncoder {
    companion object {
        @JvmField
        val INSTANCE = BatchRecordEncoder()
    }
}

interface RequestRecord
class RequestRecordValue : RequestRecord
class RequestRecordEncoder {
    companion object {
        @JvmField
        val INSTANCE = RequestRecordEncoder()
    }
}

interface ClientRecord
class ClientRecordValue : ClientRecord
class ClientRecordEncoder {
    companion object {
        @JvmField
        val INSTANCE = ClientRecordEncoder()
    }
}

interface DeviceRecord
class DeviceRecordValue : DeviceRecord
class DeviceRecordEncoder {
    companion object {
        @JvmField
        val INSTANCE = DeviceRecordEncoder()
    }
}

interface EventRecord
class EventRecordValue : EventRecord
class EventRecordEncoder {
    companion object {
        @JvmField
        val INSTANCE = EventRecordEncoder()
    }
}

interface NetworkRecord
class NetworkRecordValue : NetworkRecord
class NetworkRecordEncoder {
    companion object {
        @JvmField
        val INSTANCE = NetworkRecordEncoder()
    }
}
