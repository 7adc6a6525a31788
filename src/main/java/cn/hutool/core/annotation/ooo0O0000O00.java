/*
 * Maps one argument to a result by pairing it with a single captured source. The kind chosen at
 * construction decides how both are cast and which call produces the value that apply returns.
 * Kinds 0 to 14 each name one call; some are static helpers and some are instance methods on the
 * source, such as a root-node lookup, a synthesized-annotation lookup or a string conversion. Any
 * other kind treats the source as a Func1.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.comparator.FieldComparator;
import cn.hutool.core.convert.impl.NumberConverter;
import cn.hutool.core.convert.impl.PrimitiveConverter;
import cn.hutool.core.lang.ResourceClassLoader;
import cn.hutool.core.lang.SimpleCache;
import cn.hutool.core.lang.func.Func1;
import cn.hutool.core.lang.func.LambdaUtil;
import cn.hutool.core.lang.reflect.ActualTypeMapperPool;
import cn.hutool.core.map.ForestMap;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.MapUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Shared function; the first field selects which call is made with the captured value.
 */
public final class ooo0O0000O00 implements Function {
    public final int ooo0O0000O00;
    public final Object ooo0O0oOooO;

    /**
     * Unlike its sibling consumers, this constructor takes the source first and the kind second.
     */
    public ooo0O0000O00(Object source, int kind) {
        ooo0O0000O00 = kind;
        ooo0O0oOooO = source;
    }
    public Object apply(Object arg) {
        int kind = ooo0O0000O00;
        Object source = ooo0O0oOooO;
        // Case labels are listed out of numeric order; only the value of kind decides the branch.
        switch (kind) {
            case 10:
                SimpleCache cachePool = (SimpleCache) source;
                return SimpleCache.Oo00(cachePool, (Map.Entry) arg);
            case 12:
                return ActualTypeMapperPool.Ooo000OoO((Type) source, (Type) arg);
            case 13:
                return LinkedForestMap.O0Oo((LinkedForestMap) source, (Map.Entry) arg);
            case 11:
                return LambdaUtil.Ooo000OoO((Serializable) source, (String) arg);
            case 14:
                return MapUtil.ooo0O0oOooO((BiFunction) source, (Map.Entry) arg);
            case 1:
                return ((ForestMap) source).getRootNode((String) arg);
            case 0:
                return AbstractLinkAnnotationPostProcessor.Ooo000OoO((AnnotationAttribute) source, (AnnotationAttribute) arg);

            case 2:
                final AnnotationSynthesizer delegate_ = (AnnotationSynthesizer) source;
                final SynthesizedAnnotation _synthesizedAnnotation = delegate_.getSynthesizedAnnotation((Class) arg);
                return _synthesizedAnnotation;
            case 3:
                // Under the Map.get contract, a class with no entry yields null.
                return (SynthesizedAnnotation) ((Map) source).get((Class) arg);

            case 4:
                return GenericSynthesizedAnnotation.Oo000oo0((GenericSynthesizedAnnotation) source, (Method) arg);

            case 5:
                return SynthesizedAnnotationProxy.Ooo000OoO((SynthesizedAnnotationProxy) source, (Method) arg);
            case 6:
                return FieldComparator.Ooo000OoO((Field) source, arg);
            case 7:
                return ((NumberConverter) source).convertToStr(arg);
            case 8:
                return ((PrimitiveConverter) source).convertToStr(arg);
            case 9:
                return ResourceClassLoader.Ooo000OoO((ResourceClassLoader) source, (String) arg);
            // Kinds outside 0 to 14, such as 15 or -1, require the source to be a Func1 and call
            // it through callWithRuntimeException.
            default:
                return ((Func1)source).callWithRuntimeException(arg);
        }
    }
}
