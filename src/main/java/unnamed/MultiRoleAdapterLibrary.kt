/*
 * Wraps many unrelated library roles in one object: the constructor that runs picks a kind number
 * and a state object, and each method gets its working object by casting that one shared state
 * field. The implemented interfaces route callers into the matching methods, so a method only
 * works on an instance built for its role; with any other state its cast can throw. The roles
 * include launching a biometric prompt through a fragment, resuming or cancelling lists of
 * suspended requests, transforming a canvas held by a bridge, keeping a depth-ordered node set,
 * writing protobuf messages, reading class-file headers, forwarding menu callbacks and turning
 * descriptors into reflected properties or functions.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.compose.ui.node.SortedSet
import androidx.compose.ui.unit.LayoutDirection
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.datastore.preferences.protobuf.ByteString
import androidx.fragment.app.FragmentActivity

import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.BiometryReason

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

/**
 * The library classes R8 gathered with the app's small classes as MultiRoleAdapter, moved out of it
 * as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class MultiRoleAdapterLibrary private constructor(
    @JvmField val kind: Int,
    @JvmField var state: Any?
) : MenuPresenterCallback,
    ColorSource,
    BytecodeSource,
    BytecodeSink,
    BiometryListener,
    MenuHoverListener,
    InsetsListener,
    PageListener,
    ClassInfo,
    SizeResolver,
    PositionProvider,
    DescriptorVisitor,
    ProtocolCodec {

    /**
     * Builds the kind-11 authentication role, which authenticate relies on: the activity's
     * fragment manager ends up in state, and the callback ends up on the PromptViewModel taken
     * from the activity's view model store.
     */
    constructor(activity: FragmentActivity, callback: AuthCallback) : this(11, null) {
        val fragmentManager = (activity.v.b as ActivityHostCallbacks).fragmentManager
        val provider = CoreQualifiers(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )
        val kClass = PromptViewModel::class
        val qname = kClass.qualifiedName
        // qualifiedName is null for local and anonymous classes; in that case it fails and throws
        // instead of building a key.
        if (qname == null) {
            Logger2.fail("Local and anonymous classes can not be ViewModels")
            throw NullPointerException()
        }
        // The key is the default-key prefix followed by the qualified name, so each call for the
        // same activity and class asks the store under the same key.
        val viewModel = provider.getViewModel(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qname") as PromptViewModel
        state = fragmentManager
        viewModel.callback = callback
    }

    /**
     * intValue is both the kind and the choice of initial state: 10 gives a counter at 0, 14 an
     * empty request list with room for 16, 28 a node set ordered by NodeOrdering.COMPARATOR, 25
     * leaves state null, and any number not listed builds the protobuf info factory.
     */
    constructor(intValue: Int) : this(
        intValue,
        null
    ) {
        when (intValue) {
            10 -> this.state = AtomicInteger(0)
            14 -> {
                val requests = arrayOfNulls<PendingRequest>(16)
                this.state = ItemList(requests, 0)
            }
            19 -> {
                val source = ClockSource.DEFAULT
                this.state = TimeoutTracker(source)
            }
            23 -> this.state = HashSet<Any>()
            25 -> {}
            28 -> {
                val comparator = NodeOrdering.COMPARATOR
                this.state = SortedSet<ComposeNode>(comparator)
            }
            else -> {
                val runtime = SchemaRuntime.INSTANCE
                // The descriptor-based factory is looked up by class name and its static
                // getInstance is called reflectively; any exception, such as the class not being
                // present, falls back to DEFAULT_INSTANCE.
                val factory: InfoFactory = try {
                    val cls = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                    val getInstance = cls.getDeclaredMethod("getInstance")
                    getInstance.invoke(null) as InfoFactory
                } catch (t: Exception) {
                    DEFAULT_INSTANCE
                }
                val factories = arrayOf<InfoFactory>(DefaultProto3MessageInfoFactory.DEFAULT, factory)
                val composite = CompositeInfoFactory()
                composite.factories = factories
                val charset = ProtoCharsets.DEFAULT_CHARSET
                state = composite
            }
        }
    }

    constructor(value: Boolean) : this(9, AtomicBoolean(value))

    /**
     * Kind 6: state holds the per-interval segment arrays that buildSplines makes once from the
     * same three arrays.
     */
    constructor(ints: IntArray, floats: FloatArray, floats2: Array<FloatArray>) : this(
        6,
        buildSplines(ints, floats, floats2)
    )

    /**
     * Kind 17: setting output.wrapper to this lets writeMessage hand nested schemas this adapter
     * as their writer.
     */
    constructor(output: CodedOutput) : this(17, output) {
        val charset = ProtoCharsets.DEFAULT_CHARSET
        output.wrapper = this
    }

    constructor(holder: RegexHolder) : this(22, holder)

    /**
     * Takes the state first and the kind second, the reverse of the primary constructor, and
     * builds no state for the kind.
     */
    constructor(objState: Any?, i: Int) : this(i, objState)

    fun authenticate(settings: PromptSettings) {
        // The cast is nullable, so a null state reaches the check below. A null manager, or one
        // whose O() returns true, only logs and returns, so the caller gets no exception and no
        // prompt.
        val manager: androidx.fragment.app.t? = state as HostFragmentManager?
        if (manager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
            return
        }
        if (manager.O()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
            return
        }
        val clientManager: androidx.fragment.app.t = state as HostFragmentManager
        // The fragment is looked up by its tag. Only when none exists is a new PromptFragment
        // created and passed to a transaction under that same tag, so a later call finds it
        // instead of making another.
        var fragment = clientManager.D("androidx.biometric.BiometricFragment") as PromptFragment?
        if (fragment == null) {
            fragment = PromptFragment()
            val transaction = androidx.fragment.app.a_2(clientManager)
            transaction.c(0, fragment, "androidx.biometric.BiometricFragment", 1)
            transaction.f(true, true)
            clientManager.z(true)
            clientManager.E()
        }

        val client = fragment.activity
        if (client == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
            return
        }

        val viewModel = fragment.viewModel
        viewModel.promptSettings = settings

        val rawAuth = settings.authenticators
        // An authenticators value of 0 is treated as 255, e.g. settings with 0 never take the
        // crypto-object branch below, because that branch needs exactly 15.
        val auth = if (rawAuth == 0) 255 else rawAuth

        // A crypto object is created only below API 30 with authenticators exactly 15; e.g. 15 on
        // API 29 creates one, 15 on API 30 or 255 on API 29 clears it to null.
        if (Build.VERSION.SDK_INT < 30 && auth == 15) {
            viewModel.cryptoObject = BiometryResult.createCryptoObject()
        } else {
            viewModel.cryptoObject = null
        }

        if (fragment.allowsDeviceCredential()) {
            fragment.viewModel.credentialButtonText = fragment.getString(BiometricStrings.confirm_device_credential_password)
        } else {
            fragment.viewModel.credentialButtonText = null
        }

        // When device credentials are allowed and canAuthenticate(255) returns anything but 0, the
        // credential confirmation flow runs instead of the prompt, and the flag is set before it
        // starts.
        if (fragment.allowsDeviceCredential() && ContextBridge(ActivityWrapper(client, 2)).canAuthenticate(255) != 0) {
            fragment.viewModel.confirmingCredential = true
            fragment.showCredentialConfirmation()
            return
        }

        // A delaying view model shows the prompt 600 ms later through the fragment's handler
        // instead of now.
        if (fragment.viewModel.delayingPrompt) {
            fragment.handler.postDelayed(DelayedShowRunnable(fragment), 600L)
            return
        }

        fragment.showPrompt()
    }

    /**
     * Copies the continuations into an array first, so cancel calls never run while the loop is
     * still reading the request list.
     */
    fun cancelRequests(e: CancellationException) {
        val requests = state as ItemList
        val count = requests.size
        val arr = arrayOfNulls<CancellableContinuation<*>>(count)
        for (i in 0 until count) {
            arr[i] = (requests.content[i] as PendingRequest).continuation
        }
        var i = 0
        while (i < arr.size) {
            arr[i]!!.cancel(e)
            ++i
        }
        // Any requests left in the list after every continuation was cancelled are reported, not
        // thrown.
        if (requests.size == 0) return
        ErrorReporter.report("uncancelled requests present")
    }

    /**
     * Clips the bridge's canvas to the rectangle with clipOp; nothing is painted.
     */
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        val bridge = state as ContextBridge
        bridge.canvas().clipRect(left, top, right, bottom, clipOp)
    }

    /**
     * When the tracker's load state is 1, it returns a fixed true state. Otherwise it returns a
     * state that starts false, and that same state object is handed to the registered init
     * callback.
     */
    fun loadedState(): ReadableState {
        val tracker = InitializationTracker.getInstance()
        if (tracker.getLoadState() == 1) return FixedState(true)
        val loaded = PointerUtils.stateOf(false)
        tracker.registerInitCallback(InitStateCallback(loaded, this))
        return loaded
    }

    fun resizeBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val bridge = state as ContextBridge
        val canvas = bridge.canvas()
        // The bridge size is packed as two float bit patterns, width in the high 32 bits and
        // height in the low 32. E.g. 100 x 80 with left 10, right 20, top 5, bottom 5 gives 70 x
        // 70.
        val width = Float.fromBits((bridge.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((bridge.size() and 4294967295L).toInt()) - (bottom + top)
        val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 4294967295L)
        // Written as not greater-or-equal, so a NaN width or height fails the check as well as a
        // negative one.
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((packed and 4294967295L).toInt()) >= 0.0f)) {
            ArgumentErrors.fail("Width and height must be greater than or equal to zero")
        }
        // The smaller size is stored before the canvas moves by (left, top), so later drawing
        // starts at the inset origin.
        bridge.setSize(packed)
        canvas.translate(left, top)
    }

    /**
     * Both add and remove fail for unattached nodes; the set is the kind-28 set ordered by
     * NodeOrdering.COMPARATOR.
     */
    fun removeNode(node: ComposeNode): Boolean {
        if (!node.isAttached()) {
            StateErrors.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (state as SortedSet<ComposeNode>).remove(node)
    }

    fun addNode(node: ComposeNode) {
        if (!node.isAttached()) {
            StateErrors.fail("DepthSortedSet.add called on an unattached node")
        }
        (state as SortedSet<ComposeNode>).add(node)
    }

    /**
     * Resumes each pending continuation with Unit, in list order, over the size taken before the
     * loop; an empty list skips the loop.
     */
    fun resumeAll() {
        val requests = state as ItemList
        val range = 0 until requests.size
        var i = range.first
        val last = range.last
        if (i <= last) {
            while (true) {
                (requests.content[i] as PendingRequest).continuation.resumeWith(Result.success(Unit))
                if (i == last) break
                ++i
            }
        }
        // The list is cleared only after every request is resumed.
        requests.clear()
    }

    /**
     * Translating to the pivot, rotating and translating back makes the rotation centre the pivot
     * instead of the canvas origin; e.g. a pivot packed as (50, 50) turns the canvas about that
     * point.
     */
    fun rotateAround(pivot: Long, degrees: Float) {
        val bridge = state as ContextBridge
        val canvas = bridge.canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotY = Float.fromBits((pivot and 4294967295L).toInt())
        canvas.translate(pivotX, pivotY)
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits((pivot and 4294967295L).toInt()))
    }

    /**
     * Uses the same translate, transform and translate-back order as rotateAround, so scaling
     * keeps the pivot point fixed.
     */
    fun scaleAround(scaleX: Float, scaleY: Float, pivot: Long) {
        val bridge = state as ContextBridge
        val canvas = bridge.canvas()
        val pivotXBits = (pivot shr 32).toInt()
        canvas.translate(Float.fromBits(pivotXBits), Float.fromBits((pivot and 4294967295L).toInt()))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits((pivot and 4294967295L).toInt()))
    }

    fun translate(dx: Float, dy: Float) {
        val bridge = state as ContextBridge
        bridge.canvas().translate(dx, dy)
    }

    fun writeBytes(fieldNumber: Int, string: ByteString) {
        val output = state as CodedOutput
        output.writeBytes(fieldNumber, string)
    }

    /**
     * The schema writes the message between an opening tag of type 3 and a closing tag of type 4
     * on the same field number, through output.wrapper, which the kind-17 constructor sets to this
     * adapter.
     */
    fun writeMessage(fieldNumber: Int, objState: Any?, schema: MessageSchema) {
        val output = state as CodedOutput
        val message = objState as ProtoMessage
        output.writeTag(fieldNumber, 3)
        schema.writeTo(message, output.wrapper)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * Tries three sources in turn, treating 16L as no value: the node's own colour source, then
     * the ColorOverride composition local, then ColorValue, which is returned as is.
     */
    override fun resolveColor(): Long {
        val node = state as ColorNode
        val color = node.colorSource.resolveColor()
        if (color != 16L) return color
        val overrideColor = AppUtilsKt.readCompositionLocal(node, GlobalState.LOCAL) as ColorOverride?
        if (overrideColor != null) {
            val value = overrideColor.value
            if (value != 16L) return value
        }
        val colorValue = AppUtilsKt.readCompositionLocal(node, ColorLocals.LOCAL) as ColorValue
        return colorValue.value
    }

    /**
     * Reads the class with BytecodeSource.NO_ATTRIBUTES and the caller's flags.
     */
    override fun accept(visitor: BytecodeVisitor, flags: Int) {
        val reader = state as BytecodeReader
        reader.accept(visitor, BytecodeSource.NO_ATTRIBUTES, flags)
    }

    /**
     * Removes only the handler work posted with this menu as token, which is how onItemHoverEnter
     * posts its delayed runnable.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        val popup = state as CascadingPopup
        popup.handler.removeCallbacksAndMessages(menu)
    }

    override fun visitPackageFragment(node: PackageFragmentNode, data: Any?): Any? {
        return null
    }

    override fun visitPackageView(node: PackageViewNode, data: Any?): Any? {
        return null
    }

    /**
     * Constructors, property getters and setters are all handed to visitPackageDescriptor, so each
     * becomes a ReflectedFunction; the other visit methods return null.
     */
    override fun visitConstructor(node: ConstructorNode, data: Any?): Any? {
        return visitPackageDescriptor(node, data)
    }

    override fun visitPropertyGetter(node: PropertyGetterNode, data: Any?): Any? {
        return visitPackageDescriptor(node, data)
    }

    override fun visitTypeParameter(node: TypeParameterNode, data: Any?): Any? {
        return null
    }

    override fun visitClass(node: ClassNode, data: Any?): Any? {
        return null
    }

    override fun visitErrorTypeSubstitution(node: ErrorTypeSubstitution, data: Any?): Any? {
        return null
    }

    /**
     * Reads the interface count at header + 6, then each 2-byte entry after it. E.g. a count of 2
     * reads names at header + 8 and header + 10, and a count of 0 returns an empty list.
     */
    override fun getInterfaceInternalNames(): List<String?> {
        val reader = state as BytecodeReader
        val offset = reader.header + 6
        val count = reader.readUnsignedShort(offset)
        val names = arrayOfNulls<String>(count)
        if (count > 0) {
            val buffer = CharArray(reader.maxStringLength)
            var position = offset
            for (index in 0 until count) {
                position += 2
                names[index] = reader.readClass(buffer, position)
            }
        }
        return names.asList()
    }

    /**
     * The class name is read at header + 2, the superclass at header + 4 and the access flags at
     * the header itself.
     */
    override fun getInternalName(): String {
        val reader = state as BytecodeReader
        val buffer = CharArray(reader.maxStringLength)
        return reader.readClass(buffer, reader.header + 2)
    }

    override fun getModifiers(): Int {
        val reader = state as BytecodeReader
        return reader.readUnsignedShort(reader.header)
    }

    override fun getSuperClassInternalName(): String {
        val reader = state as BytecodeReader
        val buffer = CharArray(reader.maxStringLength)
        return reader.readClass(buffer, reader.header + 4)
    }

    /**
     * Encodes each list element in order with the state's element codec; decode reads elements
     * until nextField returns null.
     */
    override fun encode(writer: FieldWriter, objState: Any?) {
        val list = objState as List<*>
        for (element in list) {
            (state as ElementCodec).encode(writer, element)
        }
    }

    override fun visitPropertySetter(node: PropertySetterNode, data: Any?): Any? {
        return visitPackageDescriptor(node, data)
    }

    // Horizontal placement honours the layout direction, vertical placement does not.
    override fun calculatePosition(anchor: CaptureBounds, windowSize: Long, direction: LayoutDirection, contentSize: Long): Long {
        // Both offsets are packed with x in the high 32 bits and y in the low 32. E.g. offset (10,
        // 20) with anchor left 100 and top 50 places content at (110, 70) before coercion.
        val offsetSource = state as Function0<*>
        val offset = (offsetSource.invoke() as PackedOffset).packedValue
        val offsetX = (offset shr 32).toInt()
        val x = offsetX + anchor.left
        val y = offset.toInt() + anchor.top
        val contentWidth = (contentSize shr 32).toInt()
        val left = ComposeUtils.coerceOffset(x, contentWidth, (windowSize shr 32).toInt(), direction == LayoutDirection.Ltr)
        val top = ComposeUtils.coerceOffset(y, contentSize.toInt(), windowSize.toInt(), true)
        // Repacks the coerced left and top, with the low half masked so a negative top cannot
        // overwrite the high bits.
        return (left.toLong() shl 32) or (top.toLong() and 4294967295L)
    }

    override fun visitor(): BytecodeVisitor {
        val writer = state as BytecodeWriter
        return writer
    }

    /**
     * lock and unlock act on the same ReentrantLock in state, so each lock needs a matching unlock
     * from the same thread.
     */
    override fun lock() {
        val lock = state as ReentrantLock
        lock.lock()
    }

    /**
     * Runs a fling animation with the state's decay spec and the deferred value built from
     * scaleFactor, returning the animation's outcome.
     */
    override suspend fun resolveSize(scope: ScreenScope, arg: Float, scaleFactor: Float, function: (Any?) -> Unit): AnimationOutcome {
        val spec = state as DecaySpec
        val deferred = DeferredFactory.create(0.0f, scaleFactor, 28)
        return FlingAnimations.animate(scope, arg, deferred, spec, function)
    }

    override fun decode(reader: FieldReader): Any {
        val list = ArrayList<Any?>()
        while (reader.nextField() != null) {
            list.add((state as ElementCodec).decode(reader))
        }
        return list
    }

    override fun visitLazyProperties(node: LazyProperties, data: Any?): Any? {
        return null
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsHolder): InsetsHolder {
        val coordinatorLayout = state as CoordinatorLayout
        return coordinatorLayout.setWindowInsets(insets)
    }

    /**
     * For a submenu the root menu is closed first; the presenter's callback, if one is set, is
     * told afterwards.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            menu.rootMenu.close(false)
        }
        val presenter = state as MenuPresenterBase
        presenter.callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun visitModule(node: ModuleNode, data: Any?): Any? {
        return null
    }

    /**
     * Clears all pending handler work first, so at most one hover action is waiting at a time.
     */
    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val popup = state as CascadingPopup
        val handler = popup.handler
        handler.removeCallbacksAndMessages(null)
        var next: PopupMenuInfo? = null
        val list = popup.showingMenus
        val size = list.size
        var i = 0
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (menu === (list[i] as PopupMenuInfo).menu) {
                break
            }
            ++i
        }
        // A menu missing from showingMenus posts nothing. Otherwise the entry after it, or null
        // when it is last, goes to the runnable; e.g. hovering in the first of two showing menus
        // passes the second.
        if (i != -1) {
            if (i + 1 < list.size) {
                next = list[i + 1] as PopupMenuInfo
            }
            val runnable = HoverEnterRunnable(this, next, item, menu)
            // Runs 200 ms later with the menu as token, so onItemHoverExit for that menu can
            // cancel it.
            handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L)
        }
    }

    override fun visitParameter(node: ParameterNode, data: Any?): Any? {
        return null
    }

    override fun toBytes(): ByteArray {
        val writer = state as BytecodeWriter
        return writer.toBytes()
    }

    /**
     * Only kind 28 prints the node set's contents; every other kind uses the default text.
     */
    override fun toString(): String {
        if (kind != 28) return super.toString()
        val set = state as SortedSet<*>
        return set.toString()
    }

    override fun unlock() {
        val lock = state as ReentrantLock
        lock.unlock()
    }

    /**
     * Returns the reader itself only when it is an instance of c, and null otherwise.
     */
    override fun unwrap(c: Class<*>): Any? {
        val reader = state as BytecodeReader
        return if (c.isInstance(reader)) c.cast(reader) else null
    }

    /**
     * Context receivers give -1; otherwise the count of extension and dispatch receivers gives 0
     * to 2. E.g. a mutable extension property declared in a class has both, so it becomes
     * MutableReflectedProperty2.
     */
    override fun visitProperty(property: PropertyNode, objState: Any?): Any? {
        val unit = objState as Unit
        val container = state as RegexHolder
        val len = property.contextReceivers().size
        val ver = if (len != 0) {
            -1
        } else {
            var ver = 0
            if (property.extensionReceiver != null) ver++
            if (property.dispatchReceiver != null) ver++
            ver
        }

        if (property.isMutable) {
            return when (ver) {
                -1 -> MutableReflectedPropertyWithContext(container, property)
                0 -> MutableReflectedProperty0(container, property)
                1 -> MutableReflectedProperty1(container, property)
                2 -> MutableReflectedProperty2(container, property)
                else -> {
                    ExceptionThrowers.throwKotlinReflectionErrorWithPrefix(property, "Unsupported property: ")
                    null
                }
            }
        } else {
            return when (ver) {
                -1 -> ReflectedPropertyWithContext(container, property)
                0 -> ReflectedProperty0(container, property)
                1 -> ReflectedProperty1(container, property)
                2 -> ReflectedProperty2(container, property)
                else -> {
                    ExceptionThrowers.throwKotlinReflectionErrorWithPrefix(property, "Unsupported property: ")
                    null
                }
            }
        }
    }

    /**
     * Every descriptor sent here becomes a ReflectedFunction tied to the state's holder.
     */
    override fun visitPackageDescriptor(descriptor: PackageDescriptor, objState: Any?): Any? {
        val unit = objState as Unit
        val container = state as RegexHolder
        return ReflectedFunction(container, descriptor)
    }

    /**
     * Returns false for the presenter's own menu. For a submenu it records the item id, then
     * returns the callback's answer, or false when no callback is set.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val presenter = state as MenuPresenterBase
        if (menu !== presenter.menu) {
            presenter.openSubMenuId = (menu as SubMenuModel).item.itemId
            val callback = presenter.callback
            if (callback != null) return callback.onOpenSubMenu(menu)
        }
        return false
    }

    companion object {

        /**
         * The fallback info factory used when the descriptor-based factory cannot be loaded.
         */
        @JvmField
        val DEFAULT_INSTANCE = DefaultProto3MessageInfoFactory(1)

        /**
         * Makes one segment array per interval between consecutive times, so times of length n
         * give n - 1 arrays. E.g. times [0, 0.5, 1] with ints [1, 3] gives kind 1, then kind 2.
         */
        private fun buildSplines(ints: IntArray, times: FloatArray, arrays: Array<FloatArray>): Array<Array<ArcSegment?>?> {
            val count = times.size - 1
            val arr = arrayOfNulls<Array<ArcSegment?>>(count)
            // Kinds 1, 2 and 3 update the remembered kind; kind 3 flips it between 1 and 2.
            var last = 1
            var kind = 1
            var i = 0
            while (i < count) {
                // A value outside 0 to 5 keeps the kind of the previous interval.
                when (ints[i]) {
                    0 -> kind = 3
                    1 -> {
                        last = 1
                        kind = last
                    }
                    2 -> {
                        last = 2
                        kind = last
                    }
                    3 -> {
                        last = if (last == 1) 2 else 1
                        kind = last
                    }
                    4 -> kind = 4
                    5 -> kind = 5
                }
                // Each interval pairs its point pairs with the next point's: e.g. four values per
                // point give two ArcSegments spanning times[i] to times[i + 1].
                val pairs = arrays[i].size / 2
                val length = pairs + (if (arrays[i].size % 2 == 0) 0 else 1)
                val temp = arrayOfNulls<ArcSegment>(length)
                var k = 0
                while (k < length) {
                    val index = k * 2
                    temp[k] = ArcSegment(kind, times[i], times[i + 1], arrays[i][index], arrays[i][index + 1], arrays[i + 1][index], arrays[i + 1][index + 1])
                    ++k
                }
                arr[i] = temp
                ++i
            }
            return arr
        }
    }
}
