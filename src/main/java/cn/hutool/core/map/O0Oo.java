/*
 * A BiFunction that binds a TransMap and a caller's BiFunction. It passes both, plus the two call
 * arguments, to one of three static TransMap helpers picked by the id given at construction.
 */
package cn.hutool.core.map;

import java.util.function.BiFunction;

/**
 * 分支 {@link BiFunction}，按编号选择实现
 */
public final class O0Oo implements BiFunction {
	public final TransMap Oo000oo0;
	public final BiFunction Oo00;

	public O0Oo(TransMap map, BiFunction function, int DispatchId) {
		this.Ooo000OoO = DispatchId;
		this.Oo000oo0 = map;
		this.Oo00 = function;
	}

	@Override
	public Object apply(Object t, Object u) {
		switch (this.Ooo000OoO){
			case 0:
				return TransMap.OOO(Oo000oo0, Oo00, t, u);
			case 1:
				return TransMap.O0Oo(Oo000oo0, Oo00, t, u);
			// Ids other than 0 and 1, negatives included, all reach the third helper.
			default:
				return TransMap.o0oooOOooOO(Oo000oo0, Oo00, t, u);
		}
	}
	public final int Ooo000OoO;
}
