/*
 * A two-way BiPredicate that passes both arguments to one of two static helpers, picked by the
 * index fixed at construction, after casting them to the types that helper expects.
 */
package cn.hutool.core.bean.copier;

import cn.hutool.core.map.LinkedForestMap;

import java.lang.reflect.Field;
import java.util.function.BiPredicate;

/**
 * 分支 {@link BiPredicate}，按编号选择实现
 */
public final class Oo00_2 implements BiPredicate {
	public final int Ooo000OoO;

	public Oo00_2(final int index) {
		this.Ooo000OoO = index;
	}

	@Override
	public boolean test(final Object t, final Object u) {
		switch (this.Ooo000OoO) {
			case 0:
				return CopyOptions.Oo000oo0((Field) t, u);
			// Any index other than 0 lands here, so t must be an Integer and u a TreeEntryNode, or
			// the casts throw ClassCastException.
			default:
				return LinkedForestMap.TreeEntryNode.o0oOoOOo0((Integer) t, (LinkedForestMap.TreeEntryNode) u);
		}
	}
}
