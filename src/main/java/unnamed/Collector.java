package unnamed;

/** Where StorageWriteCoroutine 8 and 9's collecting tasks send what they collect: a kotlinx flow collector. */
public interface Collector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
