/*
 * A BiFunction holding one captured object whose type depends on the id. Id 0 treats it as a
 * BiFunction for a ReferenceConcurrentMap helper that takes a Reference first argument. Any other
 * id treats it as a Function for a CollectorUtil helper.
 */
package cn.hutool.core.map;

import cn.hutool.core.stream.CollectorUtil;

import java.lang.ref.Reference;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * 分支 {@link BiFunction}，按编号选择实现
 */
public final class o0oooOOooOO implements BiFunction {

	public o0oooOOooOO(Object target, int DispatchId) {
		this.Ooo000OoO = DispatchId;
		this.Oo000oo0 = target;
	}

	/**
	 * Stored as Object because its expected type changes with the id, so a mismatch shows up only
	 * as a ClassCastException when apply runs.
	 */
	public final Object Oo000oo0;
	public final int Ooo000OoO;

	@Override
	public Object apply(Object t, Object u) {
		switch (this.Ooo000OoO) {
			case 0:
				return ReferenceConcurrentMap.OooOo0((BiFunction) Oo000oo0, (Reference) t, u);
			default:
				return CollectorUtil.Oo000oo0((Function) Oo000oo0, t, u);
		}
	}
}
