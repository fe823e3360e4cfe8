/*
 * Function2 that replays one of two composable calls when it is invoked with a Composer and a
 * changed mask. Each constructor stores every argument of its call and sets stateId, and invoke
 * switches on stateId to cast the stored values back and forward them, with the composer and
 * adjusted flags, to InputFieldContent.show or RequestFactory.build. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredCallLambda implements Function2 {
    /**
     * The slots first to eighth hold values of different types in each variant; the casts in
     * invoke must match the constructor that filled them, for example second is a Function1 in
     * variant 0 but an ElementMetrics in variant 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final EventSink3 modifier;
    public final int count;
    public final boolean enabled;
    public final boolean flag;
    public final Function1 callback;
    public final ComposableLambda3 lambda;
    public final int flagsA;
    public final int flagsB;
    /**
     * Selects the call in invoke: 0 comes from the String constructor and 1 from the FloatSink
     * one, and any value other than 0 takes the same path as 1.
     */
    public final int stateId;

    public DeferredCallLambda(FloatSink first, EventSink3 modifier, ElementMetrics second, DefaultColors third, int count, LayoutArrangement fourth, LayoutAlignment fifth, boolean enabled, boolean flag, Function1 callback, ScrollBehavior sixth, OverscrollConfig seventh, ItemSpacing eighth, ComposableLambda3 lambda, int flagsA, int flagsB) {
        this.stateId = 1;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.count = count;
        this.fourth = fourth;
        this.fifth = fifth;
        this.enabled = enabled;
        this.flag = flag;
        this.callback = callback;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.lambda = lambda;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * The argument order differs from the field order: the twelfth argument goes into second, and
     * the second argument into callback.
     */
    public DeferredCallLambda(String first, Function1 callback, EventSink3 modifier, boolean enabled, Chooser third, InputOptions fourth, TransformSet fifth, boolean flag, int count, int flagsA, TextStyleSpec sixth, Function1 second, ColorScheme seventh, FieldShape eighth, ComposableLambda3 lambda, int flagsB) {
        this.stateId = 0;
        this.first = first;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.count = count;
        this.flagsA = flagsA;
        this.sixth = sixth;
        this.second = second;
        this.seventh = seventh;
        this.eighth = eighth;
        this.lambda = lambda;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer;
        int changed;
        switch (this.stateId) {
            case 0:
                composer = (Composer)composerValue;
                ((Integer)changedValue).getClass();
                // The incoming changed Integer is only checked for null; the mask passed on is
                // flagsB with its low bit set, run through ChangedFlags.update, while flagsA is
                // forwarded unchanged as an ordinary argument.
                changed = ChangedFlags.update(this.flagsB | 1);
                InputFieldContent.show(
                        (String)this.first,
                        this.callback,
                        this.modifier,
                        this.enabled,
                        (Chooser)this.third,
                        (InputOptions)this.fourth,
                        (TransformSet)this.fifth,
                        this.flag,
                        this.count,
                        this.flagsA,
                        (TextStyleSpec)this.sixth,
                        (Function1)this.second,
                        (ColorScheme)this.seventh,
                        (FieldShape)this.eighth,
                        this.lambda,
                        composer,
                        changed);
                return Unit.INSTANCE;
            default:
                composer = (Composer)composerValue;
                ((Integer)changedValue).getClass();
                // The roles swap here: flagsA with its low bit set becomes the changed mask, and
                // flagsB is passed last, unchanged.
                changed = ChangedFlags.update(this.flagsA | 1);
                RequestFactory.build(
                        (FloatSink)this.first,
                        this.modifier,
                        (ElementMetrics)this.second,
                        (DefaultColors)this.third,
                        this.count,
                        (LayoutArrangement)this.fourth,
                        (LayoutAlignment)this.fifth,
                        this.enabled,
                        this.flag,
                        this.callback,
                        (ScrollBehavior)this.sixth,
                        (OverscrollConfig)this.seventh,
                        (ItemSpacing)this.eighth,
                        this.lambda,
                        composer,
                        changed,
                        this.flagsB);
                return Unit.INSTANCE;
        }
    }
}
