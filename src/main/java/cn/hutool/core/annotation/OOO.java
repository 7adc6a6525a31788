/*
 * Passes each annotation name and attribute it receives to one of two static helpers of
 * AliasAnnotationPostProcessor, along with a captured forest map and plain map.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.map.ForestMap;
import cn.hutool.core.map.LinkedForestMap;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Shared alias consumer; the first field selects which post-processor call is made.
 */
public final class OOO implements BiConsumer {
    public final int Ooo000OoO;
    public final ForestMap Oo000oo0;
    public final Map Oo00;

    /**
     * Parameter order alone picks the helper: map first gives kind 0, forest map first gives kind
     * 1.
     */
    public OOO(Map map, LinkedForestMap forestMap) {
        this.Ooo000OoO = 0;
        this.Oo00 = map;
        this.Oo000oo0 = forestMap;
    }
    public OOO(LinkedForestMap forestMap, Map map) {
        this.Ooo000OoO = 1;
        this.Oo000oo0 = forestMap;
        this.Oo00 = map;
    }
    public void accept(Object simpleAnnotationName, Object attributeMethodName) {
        int kind = this.Ooo000OoO;
        ForestMap forestMap = this.Oo000oo0;
        Map map = this.Oo00;
        // Both constructors set kind to 0 or 1, so every call reaches one of the two cases.
        switch (kind) {
            case 1:
                AliasAnnotationPostProcessor.Oo000oo0(forestMap, map, (String) simpleAnnotationName, (AnnotationAttribute) attributeMethodName);
                break;
            case 0:
                AliasAnnotationPostProcessor.Ooo000OoO(forestMap, map, (String) simpleAnnotationName, (AnnotationAttribute) attributeMethodName);
                break;
        }
    }

}
