/*
 * A Function that resolves a row key against a stored source. The source must be a
 * RowKeyTable.ColumnMapEntrySet for id 0 and a RowKeyTable for any other id.
 */
package cn.hutool.core.map.multi;

import java.util.function.Function;

/**
 * 分支 {@link Function}，按编号选择实现
 */
public final class ooo0O0000O00 implements Function {
	/**
	 * Typed as Iterable so both cases share one field; the cast in apply decides which concrete
	 * type is required.
	 */
	public final Iterable ooo0O0oOooO;

	public ooo0O0000O00(Iterable source, int DispatchId) {
		this.ooo0O0000O00 = DispatchId;
		this.ooo0O0oOooO = source;
	}

	public final int ooo0O0000O00;

	@Override
	public Object apply(Object rowKey) {
		switch (this.ooo0O0000O00) {
			case 0:
				return RowKeyTable.ColumnMapEntrySet.Oo00((RowKeyTable.ColumnMapEntrySet) ooo0O0oOooO, rowKey);
			default:
				return RowKeyTable.ooo0O0000O00((RowKeyTable) ooo0O0oOooO, rowKey);
		}
	}
}
