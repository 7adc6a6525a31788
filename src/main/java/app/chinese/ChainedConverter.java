/*
 * Runs two conversions in sequence: the inherited dictionary-and-character conversion and the
 * conversion of the converter held in first, with their order picked by reverseOrder.
 */
package app.chinese;

import app.model.ComponentAdapter;

import java.util.Map;

public final class ChainedConverter extends ChineseConverter {
	public final boolean reverseOrder;
	public final ChineseConverter first;

	/**
	 * readHead is passed to the superclass as its buffer size.
	 */
	public ChainedConverter(ChineseConverter first, Map charMap, ComponentAdapter dictionary, int readHead, boolean reverseOrder) {
		super(charMap, dictionary, readHead);
		this.first = first;
		this.reverseOrder = reverseOrder;
	}

	@Override
	public final String convert(String s) {
		// reverseOrder applies this converter before the chained one
		if (this.reverseOrder) {
			return first.convert(super.convert(s));
		} else {
			// By default the chained converter runs first and this converter's tables rewrite its
			// output.
			return super.convert(first.convert(s));
		}
	}
}
