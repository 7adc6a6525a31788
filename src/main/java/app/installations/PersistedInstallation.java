/*
 * Holds several unrelated roles in one class, chosen by an integer kind, with two untyped slots
 * holding each role's data. The constructors fix the kind and fill the slots, and most methods
 * cast the slots without checking the kind. Kind 9 holds a channel and exclusive lock on a lock
 * file, taken by acquireFidLock and given back by releaseLock. Kind 10 stores an installation
 * record as JSON in the app's files directory through getPersistedFile, readInstallation and
 * writeInstallation. Other kinds build script-backed interface proxies, act as Task continuations
 * or print an automaton's edges.
 */
package app.installations;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.antlr.v4.runtime.o0oo0Oo_2;
import org.antlr.v4.runtime.ooo000OOo0_2;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import app.delegate.EpubBookParser;
import app.io.KeyValuePair;
import app.reader.core.JsEngine;
import app.reader.core.JsInvocationHandler;
import app.reader.core.StrUtils;
import appcore.AppInstance;
import automaton.Automaton;
import automaton.AutomatonState;
import builder.InstallationEntryBuilder;
import cache.CacheSource;
import component.Component;
import component.ComponentEntry;
import engine.AbstractJsEngine;
import mapping.MappedValue;
import persistence.InstallationEntry;
import persistence.RegistrationStatus;
import scripting.ExecutionBindings;
import scripting.ExecutionContext;
import settings.SettingsSnapshot;

/**
 * Multi-purpose helper whose behaviour is selected by {@code kind}; the two
 * untyped slots hold whatever the selected role needs.
 */
public final class PersistedInstallation implements Continuation, SuccessContinuation {
   /**
    * Set once by a constructor and never changed afterwards; then(Object) and toString branch on
    * it.
    */
   public final int kind;
   public Object first;
   public Object second;

   /**
    * Takes the slots in the order second, then first; the constructor with kind last uses the
    * opposite order, so check which overload is being called.
    */
   public PersistedInstallation(int kind, Object second, Object first) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   /**
    * Takes an exclusive lock on the FID generation lock file; returns null if
    * the lock cannot be acquired.
    */
   public static PersistedInstallation acquireFidLock(Context context) {
      FileChannel channel = null;
      FileLock lock = null;

      try {
         File lockFile = new File(context.getFilesDir(), "generatefid.lock");
         channel = (new RandomAccessFile(lockFile, "rw")).getChannel();
         // Blocks until no other process holds the lock; a second lock attempt from this same
         // process throws OverlappingFileLockException, which is caught below.
         lock = channel.lock();
         // Uses the kind-last constructor, so first holds the channel and second holds the lock,
         // as releaseLock expects.
         return new PersistedInstallation(channel, lock, 9);
      } catch (IOException | Error | OverlappingFileLockException e) {
         // On any failure, undoes whatever was already acquired, and the caller gets null instead
         // of an exception.
         if (lock != null) {
            try {
               lock.release();
            } catch (IOException ignored) {
               ;
            }
         }

         if (channel != null) {
            try {
               channel.close();
            } catch (IOException ignored) {
               ;
            }
         }

         return null;
      }
   }

   /**
    * Builds the label from an optional ":" for accepting states, then "s" and the number, then "^"
    * for full context. Accepting states also get "=>" and the predicates if present, otherwise the
    * prediction. For example, accepting state 3 with prediction 2 gives ":s3=>2".
    */
   public static String describeNode(AutomatonState state) {
      int number = state.stateNumber;
      String label = new StringBuilder().append(state.accepting ? ":" : "").append("s").append(number)
            .append(state.fullContext ? "^" : "").toString();
      if (state.accepting) {
         if (state.predicates != null) {
            return StrUtils.builderOf(label, "=>").append(Arrays.toString(state.predicates)).toString();
         }
         return StrUtils.builderOf(label, "=>").append(state.prediction).toString();
      }
      return label;
   }

   /**
    * Treats first as the key and second as the value; if both are null the message reads "Missing
    * required properties: key value".
    */
   public final KeyValuePair buildKeyValuePair() {
      String missing;
      if ((String)this.first == null) {
         missing = " key";
      } else {
         missing = "";
      }

      if ((String)this.second == null) {
         missing = missing.concat(" value");
      }

      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }

      return new KeyValuePair((String)this.first, (String)this.second);
   }

   public final MappedValue buildMappedValue() {
      // Copies the map, so later changes to second do not reach the result; a null map becomes an
      // empty one.
      return new MappedValue((String)this.first,
            (Map)this.second == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>((Map)this.second)));
   }

   /**
    * Returns a proxy implementing the given interface through script functions,
    * or null when the script object lacks one of the interface's methods.
    */
   public final Object createJsProxy(Object target, Class type) {
      if (!type.isInterface()) {
         throw new IllegalArgumentException("interface Class expected");
      } else {
         boolean implemented;
         try {
            Object scriptObject;
            // Wraps a non-Scriptable target with the engine's scope; if that yields null, the
            // check below falls back to the engine's scope for its current context.
            if (target instanceof Scriptable) {
               scriptObject = target;
            } else {
               scriptObject = org.mozilla.javascript.Context.toObject(target, ((JsEngine)this.second).scope);
            }

            JsEngine engine = (JsEngine)this.second;
            Scriptable scriptable = engine.scopeFor((ExecutionContext)((AbstractJsEngine)engine).context);
            if (scriptObject != null) {
               scriptable = (Scriptable)scriptObject;
            }

            Method[] methods = type.getMethods();
            implemented = true;
            // Every interface method not declared by Object must exist as a script Function
            // property, or no proxy is built.
            for (Method method : methods) {
               if (method.getDeclaringClass() != Object.class
                     && !(ScriptableObject.getProperty(scriptable, method.getName()) instanceof Function)) {
                  implemented = false;
                  break;
               }
            }
         } finally {
            // Leaves the script context even when the check above throws.
            org.mozilla.javascript.Context.exit();
         }

         if (!implemented) {
            return null;
         } else {
            // The invocation handler is given this helper, the original target and the access
            // context current at this call.
            final AccessControlContext accessContext = AccessController.getContext();
            final ClassLoader loader = type.getClassLoader();
            final Class[] interfaces = new Class[]{type};
            return type.cast(Proxy.newProxyInstance(loader, interfaces, new JsInvocationHandler(this, target, accessContext)));
         }
      }
   }

   /**
    * Lazily builds and caches the record file in first, using double-checked locking so only one
    * thread creates it. Second must hold the AppInstance. The name has the form
    * "PersistedInstallation.<persistence key>.json" in the files directory.
    */
   public final File getPersistedFile() {
      if ((File)this.first == null) {
         synchronized(this) {
            if ((File)this.first == null) {
               AppInstance app = (AppInstance)this.second;
               // ensureActive runs before the app context is read, here and in writeInstallation.
               app.ensureActive();
               File filesDir = app.applicationContext.getFilesDir();
               String fileName = "PersistedInstallation." + ((AppInstance)this.second).getPersistenceKey() + ".json";
               this.first = new File(filesDir, fileName);
            }
         }
      }

      return (File)this.first;
   }

   /**
    * Creates the map on first use; a later call replaces the entry stored under Component.class.
    */
   public final void putComponent(ComponentEntry entry) {
      if ((Map)this.second == null) {
         this.second = new HashMap();
      }

      ((Map)this.second).put(Component.class, entry);
   }

   /**
    * Reads the whole file in 16 KB chunks before parsing. A missing, unreadable or malformed file
    * yields an empty object, so every field falls back to its default: status ATTEMPT_MIGRATION,
    * null strings and zero times.
    */
   public final InstallationEntry readInstallation() {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buffer = new byte[16384];
      JSONObject json;

      try (FileInputStream input = new FileInputStream(this.getPersistedFile())) {
         while(true) {
            int read = input.read(buffer, 0, 16384);
            if (read < 0) {
               json = new JSONObject(output.toString());
               break;
            }

            output.write(buffer, 0, read);
         }
      } catch (IOException | JSONException e) {
         json = new JSONObject();
      }

      String fid = json.optString("Fid", (String)null);
      RegistrationStatus defaultStatus = RegistrationStatus.ATTEMPT_MIGRATION;
      // Status is stored as an ordinal; a value outside the range of RegistrationStatus.values()
      // makes the lookup below throw ArrayIndexOutOfBoundsException.
      int status = json.optInt("Status", defaultStatus.ordinal());
      String authToken = json.optString("AuthToken", (String)null);
      String refreshToken = json.optString("RefreshToken", (String)null);
      long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
      long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
      String fisError = json.optString("FisError", (String)null);
      InstallationEntryBuilder entryBuilder = new InstallationEntryBuilder();
      // These defaults are overwritten by the parsed values a few steps later.
      entryBuilder.tokenCreationEpochInSecs = 0L;
      entryBuilder.setRegistrationStatus(defaultStatus);
      entryBuilder.expiresInSecs = 0L;
      entryBuilder.fid = fid;
      entryBuilder.setRegistrationStatus(RegistrationStatus.values()[status]);
      entryBuilder.authToken = authToken;
      entryBuilder.refreshToken = refreshToken;
      entryBuilder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
      entryBuilder.expiresInSecs = expiresInSecs;
      entryBuilder.fisError = fisError;
      return entryBuilder.build();
   }

   public final void releaseLock() {
      try {
         ((FileLock)this.second).release();
         ((FileChannel)this.first).close();
      } catch (IOException ignored) {
         ;
      }

   }

   /**
    * Writes the JSON into a temporary file in the same directory, then renames it over the record
    * file, so the record is replaced in one step rather than rewritten in place. JSON and I/O
    * errors are swallowed, leaving the previous record as it was.
    */
   public final void writeInstallation(InstallationEntry entry) {
      try {
         JSONObject json = new JSONObject();
         json.put("Fid", entry.fid);
         json.put("Status", entry.registrationStatus.ordinal());
         json.put("AuthToken", entry.authToken);
         json.put("RefreshToken", entry.refreshToken);
         json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
         json.put("ExpiresInSecs", entry.expiresInSecs);
         json.put("FisError", entry.fisError);
         AppInstance app = (AppInstance)this.second;
         app.ensureActive();
         File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.getFilesDir());
         try (FileOutputStream output = new FileOutputStream(tempFile)) {
            output.write(json.toString().getBytes("UTF-8"));
         } catch (IOException e) {
            // A failed write removes the temporary file before the error reaches the outer catch.
            tempFile.delete();
            throw e;
         }
         if (!tempFile.renameTo(this.getPersistedFile())) {
            throw new IOException("unable to rename the tmpfile to PersistedInstallation");
         }
      } catch (JSONException ignored) {
         ;
      } catch (IOException ignored) {
         ;
      }

   }

   @Override
   public final Object then(Task task) throws Exception {
      return ((Callable)this.first).call();
   }

   @Override
   public final Task then(Object result) {
      // Only kind 1 is handled specially. Every other kind wraps the result, cast to Boolean, in a
      // DeferredCall and enqueues it on the serial queue of the listener in second.
      switch(this.kind) {
      case 1:
         Task task;
         // A null snapshot only sets log level 5 and finishes. Otherwise the listener is reached
         // through the DeferredCall in second and checked. Its pending queue is then resumed on
         // the executor in first, and its result source is completed with null.
         if ((SettingsSnapshot)result == null) {
            EpubBookParser.INSTANCE_ZIP.logLevel(5);
            task = Tasks.forResult((Object)null);
         } else {
            OnSourceSelectListener.checkState((OnSourceSelectListener)((PersistedInstallation)((DeferredCall)this.second).target).second);
            ((OnSourceSelectListener)((PersistedInstallation)((DeferredCall)this.second).target).second).pendingQueue.resume((Object)null, (Executor)this.first);
            ((OnSourceSelectListener)((PersistedInstallation)((DeferredCall)this.second).target).second).resultSource.trySetResult((Object)null);
            task = Tasks.forResult((Object)null);
         }

         return task;
      default:
         return ((OnSourceSelectListener)this.second).serialQueue.enqueue(new DeferredCall(0, this, (Boolean)result));
      }
   }

   @Override
   public final String toString() {
      // Only kind 15 prints the automaton; other kinds use Object.toString. It returns null when
      // there is no start state or no edge gets printed.
      if (this.kind != 15) {
         return super.toString();
      } else if (((Automaton)this.first).startState != null) {
         StringBuilder text = new StringBuilder();
         Automaton automaton = (Automaton)this.first;
         ArrayList states = new ArrayList(automaton.states.keySet());
         // Orders the states with a comparator built from the automaton before printing.
         Collections.sort(states, new com.google.android.material.button.ooo0O0000O00(automaton, 1));
         Iterator iterator = states.iterator();

         while(iterator.hasNext()) {
            AutomatonState state = (AutomatonState)iterator.next();
            AutomatonState[] edges = state.edges;
            int edgeCount;
            if (edges != null) {
               edgeCount = edges.length;
            } else {
               edgeCount = 0;
            }

            // Edge index i is labelled with symbol i-1, so index 0 gets the symbol for -1. Each
            // printed line is the source node, "-", the symbol, "->", the target node.
            for(int index = 0; index < edgeCount; ++index) {
               AutomatonState target = state.edges[index];
               // Skips empty slots and targets numbered Integer.MAX_VALUE.
               if (target != null && target.stateNumber != Integer.MAX_VALUE) {
                  text.append(describeNode(state));
                  String symbol = ((ooo000OOo0_2)(o0oo0Oo_2)this.second).Ooo000OoO(index - 1);
                  StringBuilder edgeLabel = new StringBuilder();
                  edgeLabel.append("-");
                  edgeLabel.append(symbol);
                  edgeLabel.append("->");
                  text.append(edgeLabel.toString());
                  text.append(describeNode(target));
                  text.append('\n');
               }
            }
         }

         String result = text.toString();
         if (result.length() != 0) {
            return result;
         }
      }

      return null;
   }

   /**
    * Kind-last constructor: arguments fill first, then second, matching the call in
    * acquireFidLock.
    */
   public PersistedInstallation(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public PersistedInstallation(int kind) {
      this.kind = kind;
      // Kinds 5, 6 and 7 leave both slots empty; the rest start with two counters.
      if (kind != 5 && kind != 6 && kind != 7) {
         this.first = new AtomicInteger();
         this.second = new AtomicInteger();
      }
   }

   /**
    * Kind 13 keeps the view in second and, in first, an object built from this helper with
    * argument 9.
    */
   public PersistedInstallation(TextView view) {
      this.kind = 13;
      this.second = view;
      this.first = new com.bumptech.glide.ccO0O0O_2(this, 9);
   }

   /**
    * Kind 11 keeps the source in first and, in second, a synchronized map, so each single get or
    * put on it is atomic.
    */
   public PersistedInstallation(CacheSource source) {
      this.kind = 11;
      this.second = Collections.synchronizedMap(new HashMap<>());
      this.first = source;
   }

   /**
    * Kind 10 sets only the app; first stays null until getPersistedFile fills it.
    */
   public PersistedInstallation(AppInstance app) {
      this.kind = 10;
      this.second = app;
   }

   /**
    * Kind 8 keeps the string in first and leaves second null.
    */
   public PersistedInstallation(String value) {
      this.kind = 8;
      this.second = null;
      this.first = value;
   }

   /**
    * Kind 12 keeps the engine in second, which createJsProxy casts and uses for scopes; the
    * bindings go in first.
    */
   public PersistedInstallation(JsEngine engine, ExecutionBindings bindings) {
      this.kind = 12;
      this.second = engine;
      this.first = bindings;
   }
}
