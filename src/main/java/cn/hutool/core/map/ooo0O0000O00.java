/*
 * A BiConsumer bound to one LinkedForestMap.TreeEntryNode. It hands that node and both arguments
 * to one of three static helpers chosen by the construction id, and returns nothing, so any effect
 * comes from those helpers.
 */
package cn.hutool.core.map;

import java.util.function.BiConsumer;

/**
 * 分支 {@link BiConsumer}，按编号选择实现
 */
public final class ooo0O0000O00 implements BiConsumer {

	public ooo0O0000O00(LinkedForestMap.TreeEntryNode node, int DispatchId) {
		this.Ooo000OoO = DispatchId;
		this.Oo000oo0 = node;
	}

	public final LinkedForestMap.TreeEntryNode Oo000oo0;
	public final int Ooo000OoO;

	@Override
	public void accept(Object t, Object u) {
		// Id 0 expects u to be a TreeEntry. Id 1 and every other value expect an Integer and a
		// TreeEntryNode, and differ only in which TreeEntryNode helper runs.
		switch (this.Ooo000OoO) {
			case 0:
				LinkedForestMap.OOO(Oo000oo0, t, (TreeEntry) u);
				return;
			case 1:
				LinkedForestMap.TreeEntryNode.Oo00(Oo000oo0, (Integer) t, (LinkedForestMap.TreeEntryNode) u);
				return;
			default:
				LinkedForestMap.TreeEntryNode.O0Oo(Oo000oo0, (Integer) t, (LinkedForestMap.TreeEntryNode) u);
				return;
		}
	}
}
