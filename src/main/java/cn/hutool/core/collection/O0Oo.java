/*
 * A Consumer that forwards each element, together with a stored downstream consumer and the owning
 * TransSpliterator, to one of two static TransSpliterator helpers chosen by the index given at
 * construction.
 */
package cn.hutool.core.collection;

import java.util.function.Consumer;

/**
 * {@link TransSpliterator}的转换消费者，按编号选择实现
 *
 */
public final class O0Oo implements Consumer {

	// ------------------------------------------------------------------------------ Variable start
	public final int ooo0O0000O00;
	public final Consumer ooo0;
	public final TransSpliterator ooo0O0oOooO;
	// ------------------------------------------------------------------------------ Variable end

	@Override
	public void accept(final Object o) {
		// Only index 0 picks the first helper; every other value, negatives included, takes the
		// second.
		switch (this.ooo0O0000O00) {
			case 0:
				TransSpliterator.Ooo000OoO(this.ooo0O0oOooO, this.ooo0, o);
				return;
			default:
				TransSpliterator.Oo000oo0(this.ooo0O0oOooO, this.ooo0, o);
				return;
		}
	}

	public O0Oo(final TransSpliterator spliterator, final Consumer consumer, final int index) {
		this.ooo0O0000O00 = index;
		this.ooo0O0oOooO = spliterator;
		this.ooo0 = consumer;
	}
}
