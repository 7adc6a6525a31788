/*
 * The static initializer fills an int table indexed by GeneratedMessageLite.MethodToInvoke
 * ordinals and gives the seven listed constants the numbers 1 through 7, so switch code can
 * dispatch on them.
 */
package SylaVia;

import com.google.protobuf.GeneratedMessageLite;

// Maps MethodToInvoke ordinals to switch case indices.
public abstract class MethodSwitchTable {

    /**
     * The length follows values().length at run time, and slots left unset stay 0, which is the
     * value for no matching case.
     */
    public static final int[] $SwitchMap$com$google$protobuf$OOo0Oo0oO_2 = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Because each store is wrapped separately, a NoSuchFieldError for one absent constant
        // skips just that entry while the others still load.
        try {
            $SwitchMap$com$google$protobuf$OOo0Oo0oO_2[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$OOo0Oo0oO_2[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$OOo0Oo0oO_2[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$OOo0Oo0oO_2[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$OOo0Oo0oO_2[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$OOo0Oo0oO_2[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$OOo0Oo0oO_2[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
