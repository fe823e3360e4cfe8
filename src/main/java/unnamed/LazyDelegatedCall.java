/*
 * Reflected property whose getter and delegate are each produced lazily by a SwitchingSupplier2
 * bound to this instance: selector 0 gives the getter and selector 1 the delegate. getGetter,
 * getCallable and invoke share that one getter value, and invoke calls it. Both constructors set
 * up the same two lazies after the superclass constructor and differ only in what they pass up to
 * it.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public class LazyDelegatedCall extends ReflectedProperty implements DelegateProvider {
    public final CursorAnchorsLazy invocation;
    public final CursorAnchorsLazy delegateValue;

    public LazyDelegatedCall(RegexHolder jvmClass, String str, String str2, Object obj) {
        super(jvmClass, str, str2, null, obj);
        str.getClass();
        str2.getClass();
        // PUBLICATION is Kotlin's mode in which concurrent first reads may each run the
        // initializer, but every caller then sees the first value stored.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.invocation = LazyFactory.create(lazyThreadSafetyMode, new SwitchingSupplier2(this, 0));
        this.delegateValue = LazyFactory.create(lazyThreadSafetyMode, new SwitchingSupplier2(this, 1));
    }

    @Override
    public final Object getDelegate() {
        return this.delegateValue.getValue();
    }

    @Override
    public final Object invoke() {
        return ((ReflectedPropertyGetter) this.invocation.getValue()).call();
    }

    @Override
    public final ReflectedAccessor getCallable() {
        return (ReflectedPropertyGetter) this.invocation.getValue();
    }

    @Override
    public final PropertyGetter getGetter() {
        return (ReflectedPropertyGetter) this.invocation.getValue();
    }

    public LazyDelegatedCall(RegexHolder jvmClass, ModuleDescriptor moduleDescriptor) {
        super(jvmClass, moduleDescriptor);
        jvmClass.getClass();
        moduleDescriptor.getClass();
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.invocation = LazyFactory.create(lazyThreadSafetyMode, new SwitchingSupplier2(this, 0));
        this.delegateValue = LazyFactory.create(lazyThreadSafetyMode, new SwitchingSupplier2(this, 1));
    }
}
