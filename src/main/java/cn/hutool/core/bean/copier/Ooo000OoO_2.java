/*
 * Groups cursor rows into the map given to the constructor, keyed by the id in column 0, with each
 * id holding a set of pairs built from columns 1 and 2. The same map also backs edit, which hands
 * a string key and the map to a CopyOptions helper.
 */
package cn.hutool.core.bean.copier;

import app.persistence.CursorHolder;
import app.persistence.KeyValuePair;
import app.persistence.Mapper;

import android.database.Cursor;

import cn.hutool.core.lang.Editor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 将游标解析进分组
 *
 */
public final class Ooo000OoO_2 implements Editor, Mapper {
	public final Map ooo0O0000O00;

	@Override
	public Object edit(final Object key) {
		return CopyOptions.Oo00((String) key, this.ooo0O0000O00);
	}

	public Ooo000OoO_2(final Map map) {
		this.ooo0O0000O00 = map;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object apply(final Object o) {
		final Cursor cursor = (Cursor) o;
		// The loop runs until moveToNext returns false, so it reads only rows after the cursor's
		// current position.
		for (final OOo0.Oo000oo0_2 operator = CursorHolder.instance; cursor.moveToNext(); ) {
			// 从游标中获取 ID
			final long id = cursor.getLong(0);
			// 获取 ID 对应的值的集合, 如果没有就创建
			Set<KeyValuePair> valueList = (Set<KeyValuePair>) this.ooo0O0000O00.get(id);
			// get(id) boxes the id to Long, so a map pre-filled with other key types would not
			// match and would get a fresh set. Duplicate pairs are merged according to
			// KeyValuePair's equals and hashCode.
			if (valueList == null) {
				valueList = new HashSet<>();
				// 将空集合添加到 map
				this.ooo0O0000O00.put(id, valueList);
			}
			// 将新的键值对添加到值的集合中
			valueList.add(
					new KeyValuePair(
							cursor.getString(1),
							cursor.getString(2)
					)
			);
		}
		// The grouped result lives in the constructor's map, so callers read that map rather than
		// this return value.
		return null;
	}
}
