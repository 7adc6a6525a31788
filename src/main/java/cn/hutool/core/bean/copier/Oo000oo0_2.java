package cn.hutool.core.bean.copier;

import cn.hutool.core.convert.TypeConverter;

import java.lang.reflect.Type;

/**
 * 值转换器，转换委托给{@link CopyOptions}
 *
 */
public final class Oo000oo0_2 implements TypeConverter {

	// ------------------------------------------------------------------------------ Variable start
	/** 分支编号，各分支的转换相同 */
	public final int Ooo000OoO;
	/** Bean转换选项 */
	public final CopyOptions Oo000oo0;
	// ------------------------------------------------------------------------------ Variable end

	/**
	 * 构造
	 *
	 * @param options {@link CopyOptions}
	 * @param index   分支编号
	 */
	public Oo000oo0_2(final CopyOptions options, final int index) {
		this.Ooo000OoO = index;
		this.Oo000oo0 = options;
	}

	@Override
	public Object convert(final Type targetType, final Object value) {
		// Every call goes through the same static conversion on the stored options, whatever index
		// this instance was built with.
		return CopyOptions.Ooo000OoO(this.Oo000oo0, targetType, value);
	}
}
