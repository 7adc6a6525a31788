/*
 * Binds one annotated element into a Predicate whose result comes from a static scanner helper
 * called with that element and the tested object.
 */
package app.annotation;

import cn.hutool.core.annotation.scanner.AnnotationScanner;
import cn.hutool.core.annotation.scanner.MetaAnnotationScanner;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.function.Predicate;

public final class ScannerPredicate implements Predicate {
    public final int kind;
    public final AnnotatedElement element;

    public ScannerPredicate(AnnotatedElement element, int kind) {
        this.kind = kind;
        this.element = element;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int kind = this.kind;
        AnnotatedElement element = this.element;
        // Kind 0 treats the tested object as an AnnotationScanner and asks AnnotationScanner. Any
        // other kind treats it as an Annotation and asks MetaAnnotationScanner, so a wrong object
        // type fails at the cast.
        switch (kind) {
            case 0:
                return AnnotationScanner.Oo000oo0(element, (AnnotationScanner) obj);
            default:
                return MetaAnnotationScanner.OOO(element, (Annotation) obj);
        }
    }
}
