/*
 * Holds one tag token while a tokenizer builds it. The tag name grows through ccO0O0O, and a
 * pending attribute name grows through OoooO0OO00o. Its value grows through o0oOoOOo0, oOOo and
 * oo0O. OooOo0 then stores the pending name and value in the collection O0Oo and clears them,
 * ready for the next attribute. o0oOO00_4 clears all fields so the instance can be reused, and
 * o0oOooO returns the name but rejects an empty one.
 */
package io.noties.markwon.html.jsoup.parser;

import java.util.Locale;

public abstract class O0Oo extends oOOooOooO0O0.ooo0O0000O00 {
    public OoO0Oo.Oo00_2 O0Oo;
    public String Oo00;
    public String Oo000oo0;
    public String ooo0O0oOooO;
    public String oooo0O00o0;
    /**
     * Holds value text added piece by piece. ooo0O0oOooO holds a value given whole by oOOo until
     * another piece arrives.
     */
    public final StringBuilder ooo0O0000O00_2 = new StringBuilder();
    /**
     * When no value text was added, OooOo0 stores "" if this flag is set and null if it is not.
     */
    public boolean ooo0 = false;
    /**
     * Set by each value-append method, so OooOo0 treats the attribute as having a value even when
     * its text is empty.
     */
    public boolean OOO = false;
    public boolean o0oooOOooOO = false;

    public O0Oo(OoooO0OO00o type) {
        super(type);
    }

    @Override
    public oOOooOooO0O0.ooo0O0000O00 o0oooOOooOO() {
        return o0oOO00_4();
    }

    public O0Oo o0oOO00_4() {
        Oo000oo0 = null;
        Oo00 = null;
        oooo0O00o0 = null;
        oOOooOooO0O0.ooo0O0000O00.O0Oo(ooo0O0000O00_2);
        ooo0O0oOooO = null;
        ooo0 = false;
        OOO = false;
        o0oooOOooOO = false;
        O0Oo = null;
        return this;
    }

    public final void oo0O(int[] cs) {
        OOO = true;
        // A value first kept whole by oOOo is moved into the builder before further text, so the
        // pieces stay in order.
        final String pendingValue = this.ooo0O0oOooO;
        if (pendingValue != null) {
            this.ooo0O0000O00_2.append(pendingValue);
            this.ooo0O0oOooO = null;
        }
        for (int codePoint : cs) {
            this.ooo0O0000O00_2.appendCodePoint(codePoint);
        }
    }

    public final void ccO0O0O(String data) {
        String str = this.Oo000oo0;
        if (str != null) {
            // Name pieces are joined; for example, "di" then "v" gives "div". Locale.ENGLISH keeps
            // the lower-case copy independent of the device locale, and a null name gives "".
            data = str.concat(data);
        }
        this.Oo000oo0 = data;
        this.Oo00 = data != null ? data.toLowerCase(Locale.ENGLISH) : "";
    }

    public final void OoooO0OO00o(char data) {
        String str = String.valueOf(data);
        String str2 = this.oooo0O00o0;
        // The first character starts the name, and later ones are appended.
        this.oooo0O00o0 = str2 != null ? str2.concat(str) : str;
    }

    public final void o0oOoOOo0(char data) {
        OOO = true;
        final String pendingValue = this.ooo0O0oOooO;
        if (pendingValue != null) {
            this.ooo0O0000O00_2.append(pendingValue);
            this.ooo0O0oOooO = null;
        }
        this.ooo0O0000O00_2.append(data);
    }

    public final void oOOo(String value) {
        OOO = true;
        final String pendingValue = this.ooo0O0oOooO;
        if (pendingValue != null) {
            this.ooo0O0000O00_2.append(pendingValue);
            this.ooo0O0oOooO = null;
        }
        // With nothing buffered, a value given in one call is kept as is and used by OooOo0
        // directly. A second piece moves it into the builder first.
        if (this.ooo0O0000O00_2.length() == 0) {
            this.ooo0O0oOooO = value;
        } else {
            this.ooo0O0000O00_2.append(value);
        }
    }

    public final String o0oOooO() {
        String str = this.Oo000oo0;
        // A null or empty name throws IllegalArgumentException.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must be false");
        }
        return this.Oo000oo0;
    }

    public final void OooOo0() {
        // Created lazily because neither this class's constructor nor its reset sets it.
        if (this.O0Oo == null) {
            this.O0Oo = new OoO0Oo.Oo00_2();
        }
        String name = this.oooo0O00o0;
        if (name != null) {
            // The name is trimmed, and a blank name is not stored, but the pending state below is
            // still cleared.
            name = name.trim();
            this.oooo0O00o0 = name;
            if (name.length() > 0) {
                String str;
                if (this.OOO) {
                    // Built-up text wins over a value kept whole.
                    str = this.ooo0O0000O00_2.length() > 0 ? this.ooo0O0000O00_2.toString() : this.ooo0O0oOooO;
                } else {
                    str = this.ooo0 ? "" : null;
                }
                OoO0Oo.Oo00_2 attributes = this.O0Oo;
                int index = attributes.Oo00(name);
                // An index other than -1 overwrites that slot's value instead of adding a second
                // entry.
                if (index != -1) {
                    attributes.ooo0[index] = str;
                } else {
                    // append a new key/value pair, growing the backing arrays when full
                    int size = attributes.ooo0O0000O00;
                    int capacity = size + 1;
                    // This is only true when size + 1 overflows int.
                    if (capacity < size) {
                        throw new IllegalArgumentException("Must be true");
                    }
                    String[] keys = attributes.ooo0O0oOooO;
                    int length = keys.length;
                    if (length < capacity) {
                        // Arrays start at 4 slots and then double from the current size. For
                        // example, size 4 in 4 slots grows to 8, and size 0 in an empty array
                        // grows to 4.
                        int grown = 4;
                        if (length >= 4) {
                            grown = size * 2;
                        }
                        if (capacity <= grown) {
                            capacity = grown;
                        }
                        String[] newKeys = new String[capacity];
                        System.arraycopy(keys, 0, newKeys, 0, Math.min(keys.length, capacity));
                        attributes.ooo0O0oOooO = newKeys;
                        String[] values = attributes.ooo0;
                        String[] newValues = new String[capacity];
                        System.arraycopy(values, 0, newValues, 0, Math.min(values.length, capacity));
                        attributes.ooo0 = newValues;
                    }
                    // Key and value share the slot at the current count, which then advances by
                    // one.
                    int slot = attributes.ooo0O0000O00;
                    attributes.ooo0O0oOooO[slot] = name;
                    attributes.ooo0[slot] = str;
                    attributes.ooo0O0000O00 = slot + 1;
                }
            }
        }
        // Cleared whether or not anything was stored, so the next attribute starts empty.
        this.oooo0O00o0 = null;
        this.ooo0 = false;
        this.OOO = false;
        oOOooOooO0O0.ooo0O0000O00.O0Oo(this.ooo0O0000O00_2);
        this.ooo0O0oOooO = null;
    }

}
