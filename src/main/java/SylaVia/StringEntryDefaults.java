/*
 * Holds one shared OOo0OooO0_2 instance, built once at class load with O0oOo00Oooo00_2.STRING for
 * both type arguments.
 */
package SylaVia;

import com.google.protobuf.O0oOo00Oooo00_2;
import com.google.protobuf.OOo0OooO0_2;

public abstract class StringEntryDefaults {

    public static final OOo0OooO0_2 EMPTY_STRING_ENTRY =
            new OOo0OooO0_2(O0oOo00Oooo00_2.STRING, O0oOo00Oooo00_2.STRING, "");
}
