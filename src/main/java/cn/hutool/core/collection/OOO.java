/*
 * A single Function that stands for many small conversions. The id passed to the constructor
 * selects one case in apply, which casts the argument to the type that case needs and returns the
 * result. Cases range from plain calls such as String.valueOf, File.getAbsolutePath, Map.values
 * and Map.keySet to calls into static helpers of other classes. An argument of the wrong type
 * fails with ClassCastException.
 */
package cn.hutool.core.collection;

import cn.hutool.core.compiler.JavaSourceCompiler;
import cn.hutool.core.convert.impl.EnumConverter;
import cn.hutool.core.date.format.GlobalCustomFormat;
import cn.hutool.core.lang.SimpleCache;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.map.ReferenceConcurrentMap;
import cn.hutool.core.map.TreeEntry;
import cn.hutool.core.map.multi.Table;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * 分支 {@link Function}，按编号选择实现
 */
public final class OOO implements Function {

	public OOO(int DispatchId) {
		this.ooo0O0000O00 = DispatchId;
	}

	public final int ooo0O0000O00;

	@SuppressWarnings("unchecked")
	@Override
	public Object apply(Object src) {
		// Ids 16 and 20 both return Map.values. Id 28 and any id not matched by another case
		// return Map.keySet, so an unknown id never throws here.
		switch (this.ooo0O0000O00) {
			case 0:
				return IterUtil.ooo0O0oOooO(src);
			case 1:
				// String.valueOf(Object) gives the text "null" for a null argument instead of
				// throwing.
				return String.valueOf(src);
			case 2:
				return ((File) src).getAbsolutePath();
			case 3:
				return JavaSourceCompiler.Oo000oo0((Map.Entry) src);
			case 4:
				return EnumConverter.Ooo000OoO((Method) src);
			case 5:
				return EnumConverter.Oo000oo0((Method) src);
			case 6:
				return GlobalCustomFormat.Oo00((Date) src);
			case 7:
				return GlobalCustomFormat.Ooo000OoO((CharSequence) src);
			case 8:
				return GlobalCustomFormat.Oo000oo0((Date) src);
			case 9:
				return GlobalCustomFormat.oooo0O00o0((CharSequence) src);
			case 10:// NoSuchElementException::new
				// A null argument yields an exception with a null message; a non-String argument
				// throws ClassCastException.
				return new NoSuchElementException((String) src);
			case 11:
				return SimpleCache.oooo0O00o0(src);
			case 12://Object::getClass
				// A null argument throws NullPointerException here.
				return ((Object) src).getClass();
			case 13://WeakReference::new
				// The reference holds src weakly, so its get may return null once src is otherwise
				// unreachable.
				return new WeakReference<>(src);
			case 14:
				return ((TreeEntry) src).getRoot();
			case 15:
				return ((TreeEntry) src).getChildren();
			case 16://  Map::values
				return ((Map) src).values();
			case 17://  TreeEntry::getValue
				return ((TreeEntry) src).getValue();
			case 18:// entry -> ((TreeEntry<T>) entry).getDeclaredParent
				return ((TreeEntry) src).getDeclaredParent();
			case 19:// entry -> ((TreeEntry<T>) entry).getDeclaredChildren
				return ((TreeEntry) src).getDeclaredChildren();
			case 20://  Map::values
				return ((Map) src).values();
			case 21:
				return LinkedForestMap.Ooo000OoO(src);
			case 22:
				return LinkedForestMap.TreeEntryNode.OOO((Predicate) src);
			case 23:
				return ((Map.Entry) src).getKey();
			case 24:
				return MapUtil.ooo0O0000O00(src);
			case 25:
				return ReferenceConcurrentMap.OOO((Map.Entry) src);
			case 26:
				return ReferenceConcurrentMap.o0oooOOooOO((Reference) src);
			case 27:
				return ((Table.Cell) src).getValue();
			case 28:
				return ((Map) src).keySet();
			default:
				return ((Map) src).keySet();
		}
	}
}
