/*
 * Captures three values and a kind, then on accept casts them to the types that kind needs and
 * forwards them to a static helper, with the consumed element last. Kind 0 goes to
 * AliasLinkAnnotationPostProcessor, 1 to GenericBuilder and 2 to CollUtil. Every other kind goes
 * to ZipReader, which needs the element to be a ZipEntry.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.builder.GenericBuilder;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.compress.ZipReader;
import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.func.Consumer3;

import java.io.File;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.zip.ZipEntry;

/**
 * Shared consumer; the first field selects which call is made with the captured values.
 */
public final class O0Oo implements Consumer {
    public final int ooo0O0000O00;
    public final Object ooo0O0oOooO, ooo0, OOO;

    /**
     * The kind is the second parameter, sitting between the first and second captured values.
     */
    public O0Oo(Object first, int kind, Object second, Object third) {
        ooo0O0000O00 = kind;
        ooo0O0oOooO = first;
        ooo0 = second;
        OOO = third;
    }

    @Override
    public void accept(Object obj_parent) {
        int inner_kind = ooo0O0000O00;
        Object inner_third = OOO;
        Object inner_second = ooo0;
        Object inner_first = ooo0O0oOooO;

        switch (inner_kind) {
            case 0:
                AliasLinkAnnotationPostProcessor.ooo0O0000O00((AnnotationAttribute) inner_first, (BinaryOperator) inner_third, (AnnotationAttribute) inner_second, (SynthesizedAnnotation) obj_parent);
                break;
            case 1:
                GenericBuilder.Oo00((Consumer3) inner_first, inner_second, inner_third, obj_parent);
                break;
            case 2:
                CollUtil.ooo0((Map) inner_first, (Function) inner_second, (BiConsumer) inner_third, obj_parent);
                break;
            default:
                ZipReader.Ooo000OoO((ZipReader) inner_first, (Filter) inner_second, (File) inner_third, (ZipEntry) obj_parent);
                break;
        }
    }

    /**
     * Fixes kind 0 and stores the operator in the third slot, so case 0 receives the first
     * attribute, the operator, the second attribute and then the element, in that order.
     */
    public O0Oo(BinaryOperator operator, AnnotationAttribute first, AnnotationAttribute second) {
        this.ooo0O0000O00 = 0;
        this.ooo0O0oOooO = first;
        this.OOO = operator;
        this.ooo0 = second;
    }

}
