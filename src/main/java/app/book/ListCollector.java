package app.book;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 列表数据收集器
 * 
 * 收集列表数据流，收到新数据时更新适配器
 */
public final class ListCollector implements kotlinx.coroutines.flow.FlowCollector {

    /** 持有适配器的宿主 */
    public final AdapterHost owner;

    /**
     * 构造函数
     * 
     * @param owner 持有适配器的宿主
     */
    public ListCollector(AdapterHost owner) {
        this.owner = owner;
    }

    /**
     * 收集列表数据
     * 
     * 当接收到新的列表时，更新适配器数据
     * 
     * @param value 新的列表数据
     * @param continuation 协程续体
     * @return 始终返回Unit
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // 转换为列表并更新适配器
        List items = (List) value;
        // Each emission replaces the adapter's whole list. A value that is not a List throws
        // ClassCastException.
        this.owner.getAdapter().setItems(items, this.owner.getAdapter().itemCallback);

        // Returns Unit without suspending.
        return Unit.INSTANCE;
    }
}
