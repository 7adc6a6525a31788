/*
 * Binds one annotated element into a Function that takes an AnnotationScanner and returns whatever
 * one of two static AnnotationScanner helpers gives back for that element and scanner.
 */
package app.annotation;

import cn.hutool.core.annotation.scanner.AnnotationScanner;

import java.lang.reflect.AnnotatedElement;
import java.util.function.Function;

public final class ScannerFunction implements Function {
    public final int kind;
    public final AnnotatedElement element;

    public ScannerFunction(AnnotatedElement element, int kind) {
        this.kind = kind;
        this.element = element;
    }

    @Override // java.util.function.Function
    public final Object apply(Object scanner) {
        int kind = this.kind;
        AnnotatedElement element = this.element;
        // Kind 0 selects the first helper, and any other kind selects the second one.
        switch (kind) {
            case 0:
                return AnnotationScanner.Ooo000OoO(element, (AnnotationScanner) scanner);
            default:
                return AnnotationScanner.oooo0O00o0(element, (AnnotationScanner) scanner);
        }
    }
}
