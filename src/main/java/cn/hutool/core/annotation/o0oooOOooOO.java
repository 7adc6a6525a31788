/*
 * Forwards each consumed element, with four captured values, to one of two places. For kind 0 it
 * goes to AliasLinkAnnotationPostProcessor, where the element must be an AnnotationAttribute. For
 * any other kind it goes to GenericAnnotationScanner, where it must be an Annotation.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;

import java.lang.annotation.Annotation;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Shared consumer; the first field selects which call is made with the captured values.
 */
public final class o0oooOOooOO implements Consumer {
    public final int ooo0O0000O00;
    public final Object ooo0O0oOooO, ooo0, o0oooOOooOO, OOO;

    /**
     * The parameter names fit only the scanner case; for kind 0 the scanner slot holds the
     * post-processor, target holds the synthesizer, and predicate holds a BinaryOperator.
     */
    public o0oooOOooOO(int kind, Object scanner, Object target, Object attribute, Object predicate) {
        ooo0O0000O00 = kind;
        ooo0O0oOooO = scanner;
        ooo0 = target;
        OOO = attribute;
        o0oooOOooOO = predicate;
    }

    @Override
    public void accept(Object element) {

        int kind_ = ooo0O0000O00;
        Object predicate_ = this.o0oooOOooOO;
        Object attribute_ = this.OOO;
        Object scanner_ = this.ooo0O0oOooO;
        Object target_ = this.ooo0;

        switch (kind_) {
            case 0:
            AliasLinkAnnotationPostProcessor.oooo0O00o0((AliasLinkAnnotationPostProcessor) scanner_, (AnnotationSynthesizer) target_, (AnnotationAttribute) attribute_, (BinaryOperator) predicate_, (AnnotationAttribute) element);
                break;
            // Any non-zero kind, including negatives, lands here.
            default:
                GenericAnnotationScanner.o0oooOOooOO((GenericAnnotationScanner) scanner_, (BiConsumer) target_, (Integer) attribute_, (Predicate) predicate_, (Annotation) element);
                break;
        }
    }
}
