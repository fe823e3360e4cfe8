/*
 * Routes activity results to callbacks by string key, using a request code that is assigned once
 * per key and stored in both directions. register assigns the code, stores the callback together
 * with its contract, and at once delivers any result already stored for that key. dispatchResult
 * maps an incoming request code back to its key. It calls the callback only when the key is in
 * registeredKeys; otherwise it keeps the raw result in pendingResultsBundle for a later register.
 * unregister drops the callback, any stored results and any lifecycle observers. It releases the
 * request code only when the key is not in registeredKeys. In this class registeredKeys is only
 * read and removed from.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {

    public final LinkedHashMap requestCodeToKey = new LinkedHashMap();
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final LinkedHashMap keyToLaunchers = new LinkedHashMap();
    public final ArrayList registeredKeys = new ArrayList();
    public final transient LinkedHashMap keyToCallbacks = new LinkedHashMap();
    public final LinkedHashMap pendingResults = new LinkedHashMap();
    public final Bundle pendingResultsBundle = new Bundle();

    /**
     * Each subclass decides how a request code, contract and input turn into an actual launch.
     */
    public abstract void launch(int requestCode, ContractHolder contract, Object input);

    public final boolean dispatchResult(int requestCode, int resultCode, Intent intent) {
        // An unknown request code returns false, which leaves the result for the caller to handle.
        String key = (String) requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract entry = (CallbackAndContract) keyToCallbacks.get(key);
        // A result goes to the callback only when a callback exists and the key is still waiting
        // in registeredKeys. Removing the key afterwards sends a second result for the same code
        // to the bundle.
        if ((entry != null ? entry.callback : null) != null) {
            ArrayList registeredKeys = this.registeredKeys;
            if (registeredKeys.contains(key)) {
                ResultCallback callback = entry.callback;
                ContractHolder contract = entry.contract;
                callback.onResult(contract.parseResult(resultCode, intent));
                registeredKeys.remove(key);
                return true;
            }
        }
        // Any older parsed result for the key is discarded. The raw code and intent are stored, to
        // be parsed with whatever contract registers next.
        pendingResults.remove(key);
        ActivityResult result = new ActivityResult(resultCode, intent);
        pendingResultsBundle.putParcelable(key, result);
        return true;
    }

    public final ActivityResultLauncherImpl register(String key, ContractHolder contract, ResultCallback callback) {
        key.getClass();
        // The request code is assigned before the callback is stored. Calling register again with
        // the same key keeps the code it already has.
        generateRequestCode(key);
        CallbackAndContract entry = new CallbackAndContract(contract, callback);
        keyToCallbacks.put(key, entry);

        LinkedHashMap pendingResults = this.pendingResults;
        // Parsed results in pendingResults go straight to the callback. Raw results in the bundle
        // are parsed with the new contract first. If both exist, the callback runs twice.
        if (pendingResults.containsKey(key)) {
            Object pendingResult = pendingResults.get(key);
            pendingResults.remove(key);
            callback.onResult(pendingResult);
        }

        Bundle pendingResultsBundle = this.pendingResultsBundle;
        ActivityResult result = (ActivityResult) DeferredFactory.readParcelable(pendingResultsBundle, key);
        if (result != null) {
            pendingResultsBundle.remove(key);
            int resultCode = result.resultCode;
            Intent data = result.data;
            callback.onResult(contract.parseResult(resultCode, data));
        }
        return new ActivityResultLauncherImpl(this, key, contract, 1);
    }

    public final void generateRequestCode(String key) {
        LinkedHashMap keyToRequestCode = this.keyToRequestCode;
        if (keyToRequestCode.get(key) != null) {
            return;
        }
        // The first number from the generated sequence that no other key uses becomes this key's
        // code, and it is recorded in both maps. If the sequence runs out without a free number,
        // generation fails.
        FactorySupplier seed = new FactorySupplier(0);
        Iterator iterator = SequenceFactory.generate(seed).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                InsetsUtils.fail("Sequence contains no element matching the predicate.");
                return;
            }
            Number candidate = (Number) iterator.next();
            Integer codeKey = Integer.valueOf(candidate.intValue());
            Map requestCodeToKey = this.requestCodeToKey;
            if (!requestCodeToKey.containsKey(codeKey)) {
                int code = candidate.intValue();
                requestCodeToKey.put(code, key);
                keyToRequestCode.put(key, code);
                return;
            }
        }
    }

    public final void unregister(String key) {
        key.getClass();
        // A key still in registeredKeys keeps its request code. A result that arrives later can
        // then be mapped back to the key and stored in the bundle.
        if (!registeredKeys.contains(key)) {
            Integer requestCode = (Integer) keyToRequestCode.remove(key);
            if (requestCode != null) {
                requestCodeToKey.remove(requestCode);
            }
        }

        keyToCallbacks.remove(key);

        LinkedHashMap pendingResults = this.pendingResults;
        if (pendingResults.containsKey(key)) {
            Object pendingResult = pendingResults.get(key);
            String logMessage = CommonUtils.newBuilderOfThree("Dropping pending result for request ", key, ": ").append(pendingResult).toString();
            Log.w("ActivityResultRegistry", logMessage);
            pendingResults.remove(key);
        }

        Bundle pendingResultsBundle = this.pendingResultsBundle;
        if (pendingResultsBundle.containsKey(key)) {
            ActivityResult pendingResult = (ActivityResult) DeferredFactory.readParcelable(pendingResultsBundle, key);
            String logMessage = "Dropping pending result for request " + key + ": " + pendingResult;
            Log.w("ActivityResultRegistry", logMessage);
            pendingResultsBundle.remove(key);
        }

        // Observers are removed from the lifecycle before the list is cleared, so no further
        // lifecycle events reach this key's binding.
        LinkedHashMap keyToLaunchers = this.keyToLaunchers;
        LifecycleContainer binding = (LifecycleContainer) keyToLaunchers.get(key);
        if (binding != null) {
            ArrayList observers = binding.observers;
            for (LifecycleEventObserver observer : (ArrayList<LifecycleEventObserver>) observers) {
                binding.lifecycle.removeObserver(observer);
            }
            observers.clear();
            keyToLaunchers.remove(key);
        }
    }
}
