/*
 * Serves many unrelated callback interfaces from one class, keeping a numeric tag and a single
 * untyped target whose real type depends on the constructor used. Most methods cast target to the
 * type they expect, so calling a method on an instance built for another purpose fails with
 * ClassCastException. onEvent2 and onEvent share target: events are forwarded only after a
 * ValueHolder has been stored. Static helpers turn a Bundle into a JSON event string and check
 * that a named class builds into a GlideModule.
 */
package app.model;

import app.actions.ConfigValue;
import app.actions.Flag;
import app.actions.SchedulerConfig;
import app.actions.SettingsProvider;
import app.bridge.AdapterWrapper;
import app.common.ValueBag;
import app.convert.ByteConverter;
import app.core.Component;
import app.delegate.EpubBookParser;
import app.events.EventListener2;
import app.font.TypefaceListener;
import app.graphics.FractionHolder;
import app.inject.Factory;
import app.installations.AdDataHolder;
import app.installations.AdLoadCallback;
import app.installations.CreationExtrasProvider;
import app.installations.OnSourceSelectListener;
import app.installations.StreamWrapper;
import app.installations.ValueHolder;
import app.loader.LoaderCallback;
import app.output.BufferedOutput;
import app.provider.InstanceProvider;
import app.reader.core.StrUtils;
import app.render.ContentDrawer;
import app.support.ValueBuilder;
import app.target.OutputTarget;
import app.time.Clock;
import app.transport.Priority;
import app.trie.TrieNode;

import fi.iki.elonen.OooOo0_2;
import fi.iki.elonen.o0oOO00_2;

import com.bumptech.glide.module.GlideModule;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.o0oo0Oo_2;
import com.google.android.material.internal.ooo000OOo0_2;
import com.google.android.material.internal.oooo0O00o0_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentAdapter implements Factory, Component, OnApplyWindowInsetsListener, o0oo0Oo_2, com.google.android.material.internal.Ooo000OoO_2, LoaderCallback, ContentDrawer, TypefaceListener, ByteConverter, EventListener2, OooOo0_2 {
    /**
     * Set by each constructor. Only toString reads it, and it returns the URL text only for tag
     * 18.
     */
    public int tag;
    /**
     * Holds whatever object the chosen constructor or onEvent2 stored: a trie root, deque,
     * IntegerPair, Field, view, behavior or listener. Methods cast it without checking.
     */
    public Object target;

    /**
     * The second int is ignored, and target stays null.
     */
    public ComponentAdapter(int i, int i1) {
        this.tag = i;
    }

    /**
     * Tag 1 gets an empty ArrayDeque and tag 5 a trie root holding a space. Any other tag gets a
     * fresh IntegerPair, so addWord works only on an instance built with tag 5.
     */
    public ComponentAdapter(int i) {
        this.tag = i;
        if (i != 1) {
            if (i != 5) {
                this.target = new IntegerPair();
                return;
            } else {
                this.target = new TrieNode(' ');
                return;
            }
        }
        this.target = new ArrayDeque();
    }

    /**
     * Produces {"name": str, "parameters": {...}} with one entry per bundle key; an empty bundle
     * gives an empty parameters object. JSONObject.put may reject a value, which is why
     * JSONException is declared.
     */
    public static String bundleToJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Loads the class by name and builds it through its declared no-argument constructor, then
     * checks that the result is a GlideModule. The instance is not kept, so the call only
     * validates. A missing class becomes IllegalArgumentException, and a constructor failure
     * becomes RuntimeException.
     */
    public static void instantiateModule(String str) {
        Object apply;
        try {
            Class<?> cls = Class.forName(str);
            apply = cls;
            try {
                apply = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (ReflectiveOperationException e) {
                throwInstantiationError(cls, e);
                // throwInstantiationError always throws, so control never reaches this statement;
                // it only ends the branch for the compiler.
                throw null;
            }
        } catch (ClassNotFoundException e2) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e2);
        }
        if (!(apply instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + apply);
        }
    }

    /**
     * Always throws, wrapping the reflection error together with the class in the message.
     */
    public static void throwInstantiationError(Class cls, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, e);
    }

    /**
     * The int is ignored, and the Field constructor does the work.
     */
    public ComponentAdapter(Field field, int i) {
        this(field);
    }

    public ComponentAdapter(Field field) {
        this.tag = 15;
        this.target = field;
        // Lifts Java access checks once, so later reflective access to a private or protected
        // field through target is not refused.
        field.setAccessible(true);
    }

    public ComponentAdapter(o0oOO00_2 source) {
        this.tag = 19;
        this.target = source;
    }

    /**
     * The argument is ignored. The wrapper is built around this adapter, so the two refer to each
     * other.
     */
    public ComponentAdapter(Object obj) {
        int i = 3;
        this.tag = i;
        this.target = new AdapterWrapper(this);
    }

    public ComponentAdapter(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    /**
     * Holds the listener's monitor while it submits an AdLoadCallback, which carries the crash
     * time, throwable, thread and settings, to the listener's worker. It then blocks in awaitTask
     * until that task ends. A timeout or any other exception from waiting is logged at level 6 and
     * not rethrown, and crashes reported at the same moment wait for the lock.
     */
    public final void onUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable th) {
        OnSourceSelectListener onSourceSelectListener = (OnSourceSelectListener) this.target;
        synchronized (onSourceSelectListener) {
            Objects.toString(th);
            thread.getName();
            EpubBookParser.INSTANCE_ZIP.logLevel(3);
            long currentTimeMillis = System.currentTimeMillis();
            Task task = onSourceSelectListener.worker.submitTask(new AdLoadCallback(onSourceSelectListener, currentTimeMillis, th, thread, settingsProvider));
            try {
                CreationExtrasProvider.awaitTask(task);
            } catch (TimeoutException unused) {
                EpubBookParser.INSTANCE_ZIP.logLevel(6);
            } catch (Exception unused2) {
                EpubBookParser.INSTANCE_ZIP.logLevel(6);
            }
        }
    }

    public ComponentAdapter(SideSheetBehavior sideSheetBehavior) {
        this.tag = 13;
        this.target = sideSheetBehavior;
    }

    /**
     * The StrUtils argument is ignored; this gives tag 22 and a null target.
     */
    public ComponentAdapter(StrUtils strUtils) {
        this(22, 0);
    }

    /**
     * Adds the bottom system inset to the bottom value and maps the left and right insets to start
     * and end by layout direction, then applies all four as relative padding. In RTL (direction
     * 1), start grows by the right inset. For example, left 10, right 20 and start 8 give start 28
     * in RTL and 18 in LTR. The sums are written back into padding, so a second call with the same
     * object adds the insets again. The insets are returned unconsumed.
     */
    @Override
    public final WindowInsetsCompat OOO(View view, WindowInsetsCompat windowInsetsCompat, ooo000OOo0_2 padding) {
        int i = padding.oooo0O00o0;
        padding.oooo0O00o0 = windowInsetsCompat.getSystemWindowInsetBottom() + i;
        int i2 = ViewCompat.getLayoutDirection(view) == 1 ? 1 : 0;
        int systemWindowInsetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
        int systemWindowInsetRight = windowInsetsCompat.getSystemWindowInsetRight();
        int i3 = padding.Ooo000OoO;
        padding.Ooo000OoO = i3 + (i2 != 0 ? systemWindowInsetRight : systemWindowInsetLeft);
        int i4 = padding.Oo00;
        padding.Oo00 = i4 + (i2 == 0 ? systemWindowInsetRight : systemWindowInsetLeft);
        ViewCompat.setPaddingRelative(view, padding.Ooo000OoO, padding.Oo000oo0, padding.Oo00, padding.oooo0O00o0);
        return windowInsetsCompat;
    }

    @Override
    public final void drawContent(Canvas canvas) {
        ((FractionHolder) this.target).drawable.draw(canvas);
    }

    /**
     * Any tag other than 18 falls back to Object's identity string.
     */
    @Override // java.lang.Object
    public final String toString() {
        switch (this.tag) {
            case 18:
                return ((URL) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Stores the holder that onEvent reads; while target is null, onEvent drops every event.
     */
    @Override
    public final void onEvent2(ValueHolder valueHolder) {
        this.target = valueHolder;
        EpubBookParser.INSTANCE_ZIP.logLevel(3);
    }

    /**
     * ByteBuffer.wrap shares the array rather than copying it, so later changes to the bytes show
     * through the buffer.
     */
    @Override
    public final Object wrapBytes(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }

    /**
     * Builds a scheduler configuration around the clock from the target provider. DEFAULT gets
     * delta 30000 ms, HIGHEST 1000 ms and VERY_LOW 86400000 ms with the DEVICE_IDLE flag. Each has
     * a maximum allowed delay of 86400000 ms.
     */
    @Override
    public final Object get() {
        Clock clock = (Clock) ((InstanceProvider) this.target).get();
        ValueBag valueBag = new ValueBag(19);
        Priority defaultPriority = Priority.DEFAULT;
        ValueBuilder defaultBuilder = new ValueBuilder(5);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = defaultFlags;
        defaultBuilder.delta = 30000L;
        defaultBuilder.maxAllowedDelay = 86400000L;
        ConfigValue defaultValue = defaultBuilder.build();
        ((Map) valueBag.data).put(defaultPriority, defaultValue);
        Priority highestPriority = Priority.HIGHEST;
        ValueBuilder highestBuilder = new ValueBuilder(5);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = highestFlags;
        highestBuilder.delta = 1000L;
        highestBuilder.maxAllowedDelay = 86400000L;
        ConfigValue highestValue = highestBuilder.build();
        ((Map) valueBag.data).put(highestPriority, highestValue);
        Priority veryLowPriority = Priority.VERY_LOW;
        ValueBuilder veryLowBuilder = new ValueBuilder(5);
        Set veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = veryLowFlags;
        veryLowBuilder.delta = 86400000L;
        veryLowBuilder.maxAllowedDelay = 86400000L;
        Flag[] flags = {Flag.DEVICE_IDLE};
        Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = idleFlags;
        ConfigValue veryLowValue = veryLowBuilder.build();
        ((Map) valueBag.data).put(veryLowPriority, veryLowValue);
        valueBag.extra = clock;
        // A null clock from the provider throws here, after the three entries are built.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // If Priority has constants beyond the three configured above, this throws, so a new
        // priority needs its own entry here.
        if (((Map) valueBag.data).keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map configs = (Map) valueBag.data;
        // Taking the filled map and giving the bag a new one leaves the bag without a reference to
        // the map handed to SchedulerConfig.
        valueBag.data = new HashMap<>();
        Clock configuredClock = (Clock) valueBag.extra;
        return new SchedulerConfig(configuredClock, configs);
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).o00O;
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).O0oOO0;
    }

    /**
     * Measured width minus the collapsed padding on both sides, plus the values of getPaddingStart
     * and getPaddingEnd. For example, width 200, collapsed padding 16, start 12 and end 20 give
     * 200 - 32 + 32 = 200.
     */
    @Override
    public final int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredWidth() - (((ExtendedFloatingActionButton) this.target).getCollapsedPadding() * 2) + ((ExtendedFloatingActionButton) this.target).O0oOO0 + ((ExtendedFloatingActionButton) this.target).o00O;
    }

    /**
     * Returns the live builder rather than a copy. The result is null when the target is another
     * kind of OutputTarget or when its builder is empty.
     */
    public final StringBuilder buildName() {
        StringBuilder sb;
        OutputTarget outputTarget = (OutputTarget) this.target;
        if (!(outputTarget instanceof BufferedOutput) || (sb = ((BufferedOutput) outputTarget).buffer.builder).length() == 0) {
            return null;
        }
        return sb;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        // The layout keeps the insets only when it fits system windows; otherwise it stores null.
        WindowInsetsCompat windowInsetsCompat2 = ViewCompat.getFitsSystemWindows(collapsingToolbarLayout) ? windowInsetsCompat : null;
        // Requesting layout only when the stored value changes avoids a relayout for each
        // identical dispatch.
        if (!ObjectsCompat.equals(collapsingToolbarLayout.o0O0Oo0OO, windowInsetsCompat2)) {
            collapsingToolbarLayout.o0O0Oo0OO = windowInsetsCompat2;
            collapsingToolbarLayout.requestLayout();
        }
        // The system window insets are always consumed, so they are not passed on past this
        // layout.
        return windowInsetsCompat.consumeSystemWindowInsets();
    }

    /**
     * Sends "$A$:" plus the JSON from bundleToJson to the listener's worker, together with the
     * milliseconds since the wrapper's start time. A JSON failure drops the event after logging at
     * level 5.
     */
    @Override
    public final void onEvent(String str, Bundle bundle) {
        ValueHolder valueHolder = (ValueHolder) this.target;
        if (valueHolder != null) {
            try {
                String str2 = "$A$:" + bundleToJson(bundle, str);
                StreamWrapper streamWrapper = valueHolder.delegate;
                long currentTimeMillis = System.currentTimeMillis() - streamWrapper.startTime;
                OnSourceSelectListener onSourceSelectListener = streamWrapper.listener;
                AdDataHolder adDataHolder = new AdDataHolder(onSourceSelectListener, currentTimeMillis, str2);
                onSourceSelectListener.worker.submit(adDataHolder);
            } catch (JSONException unused) {
                EpubBookParser.INSTANCE_ZIP.logLevel(5);
            }
        }
    }

    public final int getSheetWidth() {
        return ((SideSheetBehavior) this.target).oOOo;
    }

    // Inserts the word into the character trie rooted at the target node.
    public final void addWord(String str, String str2) {
        TrieNode node;
        // A null or empty path adds nothing.
        if (str2 == null) {
            return;
        }
        char[] charArray = str2.toCharArray();
        if (charArray.length < 1) {
            return;
        }
        TrieNode parent = (TrieNode) this.target;
        int i = 0;
        // Each character walks to the child keyed by it, or creates that child one depth below its
        // parent. Inserting "ab" after "ac" therefore reuses the 'a' node and adds only a 'b'
        // child.
        while (true) {
            if (i >= charArray.length) {
                node = parent;
                break;
            }
            node = (TrieNode) parent.children.get(Character.valueOf(charArray[i]));
            if (node == null) {
                Character valueOf = Character.valueOf(charArray[i]);
                node = new TrieNode(valueOf.charValue());
                node.depth = parent.depth + 1;
                parent.children.put(valueOf, node);
            }
            // Stopping at the last index leaves node on the last character's node instead of
            // advancing parent past it.
            if (i == charArray.length - 1) {
                break;
            }
            i++;
            parent = node;
        }
        // Only the final node is marked, so prefixes stay unmarked unless inserted themselves. A
        // repeated path overwrites the stored word, which may differ from the path spelled by
        // str2.
        node.terminal = true;
        node.word = str;
    }

    /**
     * Subtracts two of the behavior's offsets from the sheet width and clamps at zero, so a sheet
     * narrower than those offsets gives 0 rather than a negative size. For example, width 300 with
     * offsets 16 and 24 gives 260.
     */
    public final int computeSpace() {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        return Math.max(0, getSheetWidth() - sideSheetBehavior.o0oOoOOo0 - sideSheetBehavior.oo0O);
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        oooo0O00o0_2 textHelper = (oooo0O00o0_2) this.target;
        // The second call on the helper runs only when the first one, given the typeface, returns
        // true.
        if (textHelper.oOOo(typeface)) {
            textHelper.o0oooOOooOO(false);
        }
    }
}
