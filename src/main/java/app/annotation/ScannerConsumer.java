/*
 * Adapts a captured list into a BiConsumer that receives an (Integer, Annotation) pair and passes
 * the list and both values to one of two static scanner helpers, chosen by kind.
 */
package app.annotation;

import cn.hutool.core.annotation.scanner.AnnotationScanner;
import cn.hutool.core.annotation.scanner.MetaAnnotationScanner;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class ScannerConsumer implements BiConsumer {
    public final int kind;
    public final List list;

    public ScannerConsumer(ArrayList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int kind = this.kind;
        List list = this.list;
        // Kind 0 goes to AnnotationScanner, and every other kind goes to MetaAnnotationScanner.
        // Arguments that are not an Integer and an Annotation fail at the cast.
        switch (kind) {
            case 0:
                AnnotationScanner.ooo0O0000O00(list, (Integer) obj, (Annotation) obj2);
                return;
            default:
                MetaAnnotationScanner.o0oooOOooOO(list, (Integer) obj, (Annotation) obj2);
                return;
        }
    }
}
