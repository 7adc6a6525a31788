/*
 * A BiFunction that captures a function and a target object. It passes them, with a Reference key
 * and a value, to one of two ReferenceConcurrentMap static helpers chosen by the construction id.
 */
package cn.hutool.core.map;

import java.lang.ref.Reference;
import java.util.function.BiFunction;

/**
 * 分支 {@link BiFunction}，按编号选择实现
 */
public final class OOO implements BiFunction {

	public OOO(BiFunction function, Object target, int DispatchId) {
		this.Ooo000OoO = DispatchId;
		this.Oo000oo0 = function;
		this.Oo00 = target;
	}

	public final BiFunction Oo000oo0;
	public final Object Oo00;
	public final int Ooo000OoO;

	@Override
	public Object apply(Object t, Object u) {
		switch (this.Ooo000OoO) {
			case 0:
				// t must be a Reference; any other type fails the cast before the helper runs.
				return ReferenceConcurrentMap.OoooO0OO00o(Oo000oo0, Oo00, (Reference) t, u);
			// Every id except 0 selects this helper.
			default:
				return ReferenceConcurrentMap.oo0O(Oo000oo0, Oo00, (Reference) t, u);
		}
	}
}
