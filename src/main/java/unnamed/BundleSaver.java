/*
 * Builds a Bundle from the held object, with kind choosing how. Kind 0 reads an activity's result
 * registry, and 1 copies a map of lists. Kind 2 loops on the activity's lifecycle state, passes
 * ON_STOP to activity.w.f and returns an empty Bundle. Kind 3 returns whatever source.X() returns.
 * Any other kind gathers a StateHandle's flows, nested providers and stored values. The
 * constructor fixes both fields, and provideBundle casts source to the type its kind expects, so a
 * mismatched pair fails with ClassCastException on the first call.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BundleSaver implements BundleProvider {
   /**
    * Selects the branch in provideBundle: 0 to 3 have their own cases and every other value falls
    * to the StateHandle branch.
    */
   public final int kind;
   /**
    * Cast on each call to FragmentActivity, ParcelableListStore, AppCompatActivity,
    * androidx.fragment.app.t or StateHandle, according to kind.
    */
   public final Object source;

   public BundleSaver(Object fragment, int type) {
      this.kind = type;
      this.source = fragment;
   }

   /**
    * Except for kind 3, whose result comes from the source, each call builds a new Bundle, so the
    * result reflects state at call time.
    */
   @Override
   public final Bundle provideBundle() {
      int type = this.kind;
      Object source = this.source;
      switch (type) {
         case 0: {
            ComponentActivity activity = (FragmentActivity)source;
            int ignored = ComponentActivity.u;
            Bundle bundle = new Bundle();
            c6 registry = activity.h;
            // getClass() throws NullPointerException here when the registry is null, before any
            // key is written.
            registry.getClass();
            // Codes and keys both come from registry.b, so position i in one list pairs with
            // position i in the other.
            bundle.putIntegerArrayList(
               "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registry.b.values())
            );
            bundle.putStringArrayList(
               "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>((Collection) registry.b.keySet())
            );
            bundle.putStringArrayList(
               "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.d)
            );
            // The pending results are copied into a fresh Bundle rather than stored as the same
            // object.
            bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.g));
            return bundle;
         }
         case 1: {
            Map map = ((ParcelableListStore)source).toMap();
            Bundle bundle = new Bundle();

            // Each entry becomes a parcelable list under its own key, and an empty map yields a
            // Bundle with no entries.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
               String key = (String)entry.getKey();
               List value = (List)entry.getValue();
               // ArrayList values are stored as they are; other List types are first copied into a
               // new ArrayList, since putParcelableArrayList accepts only ArrayList.
               bundle.putParcelableArrayList(key,
                  value instanceof ArrayList ? (ArrayList) value : new ArrayList<>((Collection) value));
            }

            return bundle;
         }
         case 2: {
            FragmentActivity activity = (AppCompatActivity)source;
            int ignored = FragmentActivity.A;
            // repeats until no fragment is left above the CREATED state
            while (FragmentActivity.p(((LifecycleStateHolder)activity.v.b).state, Lifecycle$State.CREATED)) {}
            // Reached only once FragmentActivity.p returns false for the current state and
            // CREATED.
            activity.w.f(Lifecycle$Event.ON_STOP);
            return new Bundle();
         }
         case 3:
            return ((androidx.fragment.app.t)source).X();
         default: {
            StateHandle handle = (StateHandle)source;

            // Flows are read before the values are converted, so each flow's current value is
            // written into the handle first, with put taking the value first and the key second.
            for (Map.Entry entry : (Set<Map.Entry>) MapUtils.copyOf((LinkedHashMap) handle.flows).entrySet()) {
               String key = (String)entry.getKey();
               handle.put(((MutableStateFlow)entry.getValue()).getValue(), key);
            }

            // Nested providers are asked for their bundles next, and each result is stored under
            // that provider's key.
            for (Map.Entry entry : (Set<Map.Entry>) MapUtils.copyOf((LinkedHashMap) handle.providers).entrySet()) {
               String key = (String)entry.getKey();
               handle.put(((BundleProvider)entry.getValue()).provideBundle(), key);
            }

            LinkedHashMap values = (LinkedHashMap)handle.values;
            Pair[] pairs;
            // An empty values map gives a zero-length array; otherwise each entry becomes one
            // Pair, in the map's iteration order.
            if (values.isEmpty()) {
               pairs = new Pair[0];
            } else {
               ArrayList list = new ArrayList<>(values.size());

               for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                  String key = (String)entry.getKey();
                  Object value = entry.getValue();
                  list.add(new Pair(key, value));
               }

               pairs = (Pair[])list.toArray(new Pair[0]);
            }

            // Arrays.copyOf with the same length passes an equal-length copy of the pairs array as
            // the varargs.
            return ComposeUiHelpers.bundleOf(Arrays.copyOf(pairs, pairs.length));
         }
      }
   }
}
