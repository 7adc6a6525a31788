package fi.iki.elonen;

import java.util.HashMap;

public final class O0Oo extends HashMap {
	final oo0O_2 this$0;

	public O0Oo(oo0O_2 outer) {
		super();
		this.this$0 = outer;
	}

	// also records the entry under a lower-case key in the owner's lookup map
	public String put(String key, String value) {
		// A null key is stored unchanged, and toLowerCase uses the default locale.
		this.this$0.O0Oo.put(key != null ? key.toLowerCase() : key, value);
		return (String) super.put(key, value);
	}

	@Override
	public Object put(Object key, Object value) {
		// Non-String arguments throw ClassCastException.
		return this.put((String)key, (String)value);
	}
}
