/*
 * An Editor that applies a stored Filter to a value through one of three static helpers chosen by
 * the id fixed at construction: a collection helper, a map-entry helper, or an array helper.
 */
package cn.hutool.core.collection;

import cn.hutool.core.lang.Editor;
import cn.hutool.core.lang.Filter;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ArrayUtil;

import java.util.Map;

/**
 * 分支 {@link Editor}，按编号选择实现
 */
public final class ooo0O0000O00 implements Editor {

	public final Filter ooo0O0oOooO;

	public ooo0O0000O00(Filter filter, int DispatchId) {
		this.ooo0O0000O00 = DispatchId;
		this.ooo0O0oOooO = filter;
	}

	public final int ooo0O0000O00;

	@Override
	public Object edit(Object src) {
		switch (this.ooo0O0000O00) {
			case 0:
				return CollUtil.OOO(ooo0O0oOooO, src);
			case 1:
				return MapUtil.ooo0(ooo0O0oOooO, (Map.Entry) src);
			// Any id other than 0 or 1 uses the array helper, so an unexpected id does not fail
			// here.
			default:
				return ArrayUtil.Ooo000OoO(ooo0O0oOooO, src);
		}
	}
}
