/*
 * Bundles a case number with two captured values so that one BiConsumer class can serve as six
 * different two-argument callbacks. Each call to accept reads the case once. It then forwards the
 * captured pair and its own two arguments to a static helper in a Hutool class, casting each value
 * to the type that helper takes.
 */
package app.annotation;

import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;
import cn.hutool.core.bean.PropDesc;
import cn.hutool.core.bean.copier.BeanToBeanCopier;
import cn.hutool.core.bean.copier.MapToBeanCopier;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.TreeEntry;
import cn.hutool.core.map.multi.ListValueMap;
import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.XmlUtil;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class DispatchConsumer implements BiConsumer {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public DispatchConsumer(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void accept(Object arg01, Object arg02) {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // Cases 0 to 4 each select one helper, and any other kind falls through to the XML helper,
        // so an unknown kind never throws here. An argument of the wrong type fails with
        // ClassCastException at its cast.
        switch (kind) {
            case 0:
                GenericAnnotationScanner.o0oOoOOo0((Predicate) arg1, (ListValueMap) arg2,
                        (Integer) arg01, (Annotation) arg02);
                return;
            case 1:
                BeanToBeanCopier.Ooo000OoO((BeanToBeanCopier) arg1, (Map) arg2, (String) arg01,
                        (PropDesc) arg02);
                return;
            case 2:
                MapToBeanCopier.Ooo000OoO((MapToBeanCopier) arg1, (Map) arg2, arg01, arg02);
                return;
            case 3:
                // Both captured values reach this helper without a cast, so checking their types
                // is left to the helper.
                LinkedForestMap.OoooO0OO00o(arg1, arg2, (TreeEntry) arg01, (TreeEntry) arg02);
                return;
            case 4:
                ReUtil.ooo0O0000O00((Map) arg1, (Matcher) arg2, (String) arg01, (Integer) arg02);
                return;
            default:
                XmlUtil.Ooo000OoO((Node) arg1, (Document) arg2, arg01, arg02);
        }
    }
}
