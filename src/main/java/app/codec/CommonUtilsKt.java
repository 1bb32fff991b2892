/*
 * Static helpers used across the codec and div layers. They cover a visibility test, range
 * clamping, recursive array printing with cycle detection, building Android transitions from div
 * descriptions, routing coroutine exceptions, counting UTF-8 bytes, reading bounded numeric system
 * properties, and converting dimensions to pixels. The methods share no mutable state.
 * getSystemIntProperty delegates to getSystemLongProperty. createTransition recurses into the
 * children of a set. appendArrayContents recurses into nested arrays and threads one seen list
 * through every level.
 */
package app.codec;

import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.util.DisplayMetrics;

import com.google.android.gms.internal.ads.StaticHelpers;

import animation.DefaultInterpolator;

import app.imaging.DivConverters;
import app.imaging.ImageUtils;

import arrays.ByteArrayWrapper;
import arrays.IntArrayWrapper;
import arrays.LongArrayWrapper;
import arrays.ShortArrayWrapper;

import collections.ArrayFormatter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.CharsKt;

import div.DimensionValue;
import div.DivBase;
import div.DivTransition;
import div.FoldOps;
import div.InterpolatorDef;
import div.SizeUnit;
import div.TransitionKind;
import div.TransitionSetDiv;
import div.TransitionType;
import div.Visibility;

import errors.GlobalHandler;

import kotlinx.coroutines.CoroutineExceptionHandler;

import expressions.Expression;
import expressions.ExpressionResolver;

import mappings.pixelUnitMap;

import props.SystemProps;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import transitions.ChangeBounds;
import transitions.ScaleTransition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CommonUtilsKt {
    /**
     * Evaluates the visibility expression with the resolver and is true only when the resulting
     * Visibility has ordinal 1 or 3.
     */
    public static final boolean isFlagEnabled(DivBase divBase, ExpressionResolver expressionResolver) {
        Intrinsics.checkNotNullParameter(divBase, "<this>");
        Intrinsics.checkNotNullParameter(expressionResolver, "resolver");
        Visibility visibility = (Visibility) divBase.visibility.evaluate(expressionResolver);
        Intrinsics.checkNotNullParameter(visibility, "<this>");
        return visibility.ordinal() == 1 || visibility.ordinal() == 3;
    }

    /**
     * Throws IllegalArgumentException when the range is empty; otherwise clamps. For example, (5,
     * 0, 3) gives 3 and (-1, 0, 3) gives 0. NaN fails both comparisons and is returned unchanged.
     */
    public static final float coerceInFloat(float value, float minimum, float maximum) {
        if(minimum > maximum) {
            StringBuilder message = new StringBuilder("Cannot coerce value to an empty range: maximum ");
            message.append(maximum);
            message.append(" is less than minimum ");
            message.append(minimum);
            message.append('.');
            throw new IllegalArgumentException(message.toString());
        }
        if(value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }

    /**
     * Integer version of coerceInFloat with the same empty-range check. When minimum equals
     * maximum, every value maps to that bound.
     */
    public static final int coerceInInt(int value, int minimum, int maximum) {
        if(minimum > maximum) {
            StringBuilder message = new StringBuilder("Cannot coerce value to an empty range: maximum ");
            message.append(maximum);
            message.append(" is less than minimum ");
            message.append(minimum);
            message.append('.');
            throw new IllegalArgumentException(message.toString());
        }
        if(value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }

    /**
     * Appends a bracketed, comma-separated rendering of the array to builder. seen holds the
     * arrays on the current recursion path. Object arrays recurse, primitive arrays use
     * Arrays.toString, the four wrapper types go through ArrayFormatter.joinToString, and anything
     * else uses toString().
     */
    public static final void appendArrayContents(Object[] array, StringBuilder builder, ArrayList seen) {
        String formatted;
        // contains falls back to equals, which is identity for arrays, so only the very same array
        // counts as already open. An array holding itself prints as [[...]] instead of recursing
        // forever.
        if(seen.contains(array)) {
            builder.append("[...]");
            return;
        }
        seen.add(array);
        builder.append('[');
        int length = array.length;
        for(int index = 0; index < length; ++index) {
            if(index != 0) {
                builder.append(", ");
            }
            Object element = array[index];
            // Stays "null" when a wrapper's values field is null, so such a wrapper prints the
            // same as a null element.
            String text = "null";
            if(element == null) {
                builder.append("null");
            }
            else if(element instanceof Object[]) {
                CommonUtilsKt.appendArrayContents(((Object[])element), builder, seen);
            }
            else if(element instanceof byte[]) {
                formatted = Arrays.toString(((byte[])element));
                Intrinsics.checkNotNullExpressionValue(formatted, "toString(this)");
                builder.append(formatted);
            }
            else if(element instanceof short[]) {
                formatted = Arrays.toString(((short[])element));
                Intrinsics.checkNotNullExpressionValue(formatted, "toString(this)");
                builder.append(formatted);
            }
            else if(element instanceof int[]) {
                formatted = Arrays.toString(((int[])element));
                Intrinsics.checkNotNullExpressionValue(formatted, "toString(this)");
                builder.append(formatted);
            }
            else if(element instanceof long[]) {
                formatted = Arrays.toString(((long[])element));
                Intrinsics.checkNotNullExpressionValue(formatted, "toString(this)");
                builder.append(formatted);
            }
            else if(element instanceof float[]) {
                formatted = Arrays.toString(((float[])element));
                Intrinsics.checkNotNullExpressionValue(formatted, "toString(this)");
                builder.append(formatted);
            }
            else if(element instanceof double[]) {
                formatted = Arrays.toString(((double[])element));
                Intrinsics.checkNotNullExpressionValue(formatted, "toString(this)");
                builder.append(formatted);
            }
            else if(element instanceof char[]) {
                formatted = Arrays.toString(((char[])element));
                Intrinsics.checkNotNullExpressionValue(formatted, "toString(this)");
                builder.append(formatted);
            }
            else if(element instanceof boolean[]) {
                formatted = Arrays.toString(((boolean[])element));
                Intrinsics.checkNotNullExpressionValue(formatted, "toString(this)");
                builder.append(formatted);
            }
            else if(element instanceof ByteArrayWrapper) {
                byte[] bytes = ((ByteArrayWrapper)element).values;
                if(bytes != null) {
                    text = ArrayFormatter.joinToString(new ByteArrayWrapper(bytes), ", ", "[", "]", null, 0x38);
                }
                builder.append(text);
            }
            else if(element instanceof ShortArrayWrapper) {
                short[] shorts = ((ShortArrayWrapper)element).values;
                if(shorts != null) {
                    text = ArrayFormatter.joinToString(new ShortArrayWrapper(shorts), ", ", "[", "]", null, 0x38);
                }
                builder.append(text);
            }
            else if(element instanceof IntArrayWrapper) {
                int[] ints = ((IntArrayWrapper)element).values;
                if(ints != null) {
                    text = ArrayFormatter.joinToString(new IntArrayWrapper(ints), ", ", "[", "]", null, 0x38);
                }
                builder.append(text);
            }
            else if(element instanceof LongArrayWrapper) {
                long[] longs = ((LongArrayWrapper)element).values;
                if(longs != null) {
                    text = ArrayFormatter.joinToString(new LongArrayWrapper(longs), ", ", "[", "]", null, 0x38);
                }
                builder.append(text);
            }
            else {
                builder.append(element.toString());
            }
        }
        builder.append(']');
        // Pops this array, which is the last entry because pushes and pops nest. A later sibling
        // reference to the same array is therefore printed in full: [x, x] shows x twice, and only
        // a true cycle gives [...].
        seen.remove(CollectionsKt.getLastIndex(seen));
    }

    /**
     * Builds a TransitionSet holding a Fade and a ChangeBounds. The ChangeBounds gets the
     * TransitionType evaluated from the div's interpolation expression, and a DefaultInterpolator
     * is set on the whole set.
     */
    public static final TransitionSet createTransitionSet(TransitionSetDiv transitionSetDiv, ExpressionResolver expressionResolver) {
        TransitionSet withFade = new TransitionSet().addTransition(new Fade());
        TransitionSet withChangeBounds = withFade.addTransition(new ChangeBounds(((TransitionType)transitionSetDiv.interpolation.evaluate(expressionResolver)), null));
        withChangeBounds.setInterpolator(new DefaultInterpolator());
        return withChangeBounds;
    }

    /**
     * Hands the exception to the context's CoroutineExceptionHandler when one is present. When
     * there is none, or the handler itself throws, it goes to GlobalHandler instead.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = coroutineContext.get(CoroutineExceptionHandler.Key);
            if(handler != null) {
                handler.handleException(coroutineContext, exception);
                return;
            }
        }
        catch(Throwable handlerError) {
            // If the handler rethrew the same exception, it is passed on as is, since suppressing
            // a throwable onto itself is rejected by Throwable.addSuppressed. A different failure
            // is wrapped, with the original attached as suppressed.
            if(exception != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                ImageUtils.addSuppressedSafe(wrapped, exception);
                exception = wrapped;
            }
            GlobalHandler.handleUncaughtException(coroutineContext, exception);
            return;
        }
        GlobalHandler.handleUncaughtException(coroutineContext, exception);
    }

    /**
     * An empty context returns base unchanged. Otherwise the elements of context are folded into
     * base with FoldOps.FOLD.
     */
    public static CoroutineContext plusContext(CoroutineContext base, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context == EmptyCoroutineContext.INSTANCE ? base : ((CoroutineContext)context.fold(base, FoldOps.FOLD));
    }

    /**
     * Counts the bytes of the string's UTF-8 form. Chars below 0x80 take 1 byte, below 0x800 take
     * 2, and other non-surrogates take 3. A valid surrogate pair takes 4, while a lone surrogate
     * counts as 1. Example: "aé€" plus one emoji pair is 1 + 2 + 3 + 4 = 10.
     */
    public static long utf8Size(String s) {
        int length = s.length();
        Intrinsics.checkNotNullParameter(s, "$this$utf8Size");
        if(!(0 <= length)) {
            String message = StaticHelpers.l("endIndex < beginIndex: ", length, " < ", 0);
            throw new IllegalArgumentException(message.toString());
        }
        if(!(length <= s.length())) {
            StringBuilder message = new StringBuilder("endIndex > string.length: ");
            message.append(length);
            message.append(" > ");
            message.append(s.length());
            throw new IllegalArgumentException(message.toString().toString());
        }
        long byteCount = 0L;
        int index = 0;
        while(index < length) {
            char ch = s.charAt(index);
            if(ch < 0x80) {
                ++byteCount;
                ++index;
            }
            else {
                // 4 marks a surrogate, resolved below by looking at the next char
                int width = ch >= 0x800 ? (ch < 0xD800 || ch > 57343 ? 3 : 4) : 2;
                if(width != 4) {
                    byteCount += (long)width;
                    ++index;
                }
                else {
                    int next = index + 1;
                    char low = next >= length ? '\0' : s.charAt(next);
                    // A high surrogate (up to 0xDBFF) followed by a low surrogate (0xDC00 to
                    // 0xDFFF) consumes both chars. At the end of the string, low becomes '\0' and
                    // fails the test.
                    if(ch <= 56319 && 56320 <= low && low < 57344) {
                        byteCount += 4L;
                        index += 2;
                    }
                    else {
                        // Only the lone surrogate is consumed, so the following char is measured
                        // on its own on the next pass.
                        ++byteCount;
                        index = next;
                    }
                }
            }
        }
        return byteCount;
    }

    /**
     * Requires a positive step and throws IllegalArgumentException otherwise, for example for 0 or
     * -2. The step is negated when the range's own step is not positive, so the direction is kept.
     * Example: range 1..10 with step 3 yields 1, 4, 7, 10.
     */
    public static final IntProgression stepOf(IntRange range, int step) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        boolean isPositive = step > 0;
        Integer boxedStep = step;
        Intrinsics.checkNotNullParameter(boxedStep, "step");
        if(!isPositive) {
            StringBuilder message = new StringBuilder("Step must be positive, was: ");
            message.append(boxedStep);
            message.append('.');
            throw new IllegalArgumentException(message.toString());
        }
        if(range.getStep() <= 0) {
            step = -step;
        }
        return new IntProgression(range.getFirst(), range.getLast(), step);
    }

    /**
     * Returns defaultValue when the property is absent or unreadable because of a
     * SecurityException. The default is not range-checked. A present value must parse as a decimal
     * long and lie in minValue..maxValue inclusive. Otherwise IllegalStateException is thrown,
     * with one message for a value that cannot be parsed and another for one that is out of range.
     */
    public static final long getSystemLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        int state = SystemProps.state;
        String value = null;
        try {
            value = System.getProperty(name);
        }
        catch(SecurityException ignored) {
        }
        if(value != null) {
            CharsKt.checkRadix(10);
            int length = value.length();
            Long parsed;
            parsing: {
                invalid: {
                    if(length != 0) {
                        char first = value.charAt(0);
                        long limit;
                        int index;
                        boolean negative;
                        // A first char below '0' must be a sign followed by at least one more
                        // char. So "-", "+" or a leading space all count as unparseable. Other
                        // non-digits are rejected later by Character.digit.
                        if(Intrinsics.compare(first, 0x30) < 0) {
                            if(length == 1) {
                                break invalid;
                            }
                            if(first == '-') {
                                // The negative limit is Long.MIN_VALUE, while the positive limit
                                // (on the + branch and the unsigned branch) is -Long.MAX_VALUE.
                                // That lets the negated result always fit.
                                limit = Long.MIN_VALUE;
                                index = 1;
                                negative = true;
                            }
                            else {
                                if(first != '+') {
                                    break invalid;
                                }
                                index = 1;
                                limit = -9223372036854775807L;
                                negative = false;
                            }
                        }
                        else {
                            index = 0;
                            limit = -9223372036854775807L;
                            negative = false;
                        }
                        // Digits are accumulated as a negative number so Long.MIN_VALUE can be parsed
                        long result = 0L;
                        long multiplyLimit = -256204778801521550L;
                        // Digits build result downward. The first time result falls below the
                        // starting bound, the bound is tightened once to limit / 10. Falling below
                        // the tightened bound means multiplying by 10 would overflow, so parsing
                        // fails.
                        while(true) {
                            if(index >= length) {
                                // Negative input keeps the accumulated negative value; positive
                                // input flips its sign, which cannot overflow because of the
                                // positive limit.
                                parsed = negative ? result : -result;
                                break parsing;
                            }
                            int digit = Character.digit((int)value.charAt(index), 10);
                            if(digit < 0) {
                                break;
                            }
                            if(result < multiplyLimit) {
                                if(multiplyLimit != -256204778801521550L) {
                                    break;
                                }
                                multiplyLimit = limit / 10;
                                if(result < multiplyLimit) {
                                    break;
                                }
                            }
                            long shifted = result * 10;
                            long digitValue = digit;
                            // Checks that shifted - digit stays at or above limit. For
                            // "9223372036854775808", the last step has shifted
                            // -9223372036854775800 below limit + 8 = -9223372036854775799 and
                            // fails. "-9223372036854775808" meets its limit exactly and parses as
                            // Long.MIN_VALUE.
                            if(shifted < limit + digitValue) {
                                break;
                            }
                            result = shifted - digitValue;
                            ++index;
                        }
                    }
                }
                parsed = null;
            }
            if(parsed == null) {
                StringBuilder message = new StringBuilder();
                message.append("System property '");
                message.append(name);
                message.append("' has unrecognized value '");
                message.append(value);
                message.append('\'');
                throw new IllegalStateException(message.toString().toString());
            }
            long parsedValue = parsed.longValue();
            if(minValue <= parsedValue && parsedValue <= maxValue) {
                return parsedValue;
            }
            StringBuilder message = new StringBuilder();
            message.append("System property '");
            message.append(name);
            message.append("' should be in range ");
            message.append(minValue);
            message.append(".." + maxValue);
            message.append(", but is '");
            message.append(parsedValue);
            message.append('\'');
            throw new IllegalStateException(message.toString().toString());
        }
        return defaultValue;
    }

    /**
     * Bit 4 of mask replaces minValue with 1, and bit 8 replaces maxValue with Integer.MAX_VALUE;
     * other bits are ignored. The narrowing cast cannot truncate: the result is either the int
     * default or was checked against int bounds.
     */
    public static int getSystemIntProperty(String name, int defaultValue, int minValue, int maxValue, int mask) {
        if((mask & 4) != 0) {
            minValue = 1;
        }
        if((mask & 8) != 0) {
            maxValue = 0x7FFFFFFF;
        }
        return (int)CommonUtilsKt.getSystemLongProperty(name, ((long)defaultValue), ((long)minValue), ((long)maxValue));
    }

    /**
     * Maps the evaluated TransitionKind ordinal to a transition. 0 gives Fade, 1 gives
     * ChangeBounds with an optional float, and 2 gives ScaleTransition with a value that defaults
     * to 1.0. 4 gives a TransitionSet built recursively from items. 3 and 5 return null, and any
     * other ordinal throws NoWhenBranchMatchedException. Duration and interpolator are applied
     * only to a non-null transition, and that includes the set itself.
     */
    public static final Transition createTransition(DivTransition divTransition, TransitionType transitionType, boolean useStartValue, ExpressionResolver expressionResolver) {
        Transition result = null;
        Transition transition;
        Float changeValue;
        float scaleValue;
        switch(((TransitionKind)divTransition.type.evaluate(expressionResolver)).ordinal()) {
            case 0: {
                transition = new Fade();
                break;
            }
            case 1: {
                Expression startValue = divTransition.startValue;
                Expression endValue = divTransition.endValue;
                if(!useStartValue) {
                    // From here startValue may hold the end expression: useStartValue picks which
                    // of the two is evaluated.
                    startValue = endValue;
                }
                if(startValue == null) {
                    // A missing expression, or one that evaluates to null, passes null to
                    // ChangeBounds instead of a number.
                    changeValue = null;
                }
                else {
                    Double evaluated = (Double)startValue.evaluate(expressionResolver);
                    if(evaluated == null) {
                        changeValue = null;
                    }
                    else {
                        double doubleValue = (double)evaluated.doubleValue();
                        changeValue = (float)doubleValue;
                    }
                }
                transition = new ChangeBounds(transitionType, changeValue);
                break;
            }
            case 2: {
                Expression startValue = divTransition.startValue;
                Expression endValue = divTransition.endValue;
                if(!useStartValue) {
                    startValue = endValue;
                }
                if(startValue == null) {
                    scaleValue = 1.0f;
                }
                else {
                    Double evaluated = (Double)startValue.evaluate(expressionResolver);
                    if(evaluated == null) {
                        scaleValue = 1.0f;
                    }
                    else {
                        double doubleValue = (double)evaluated.doubleValue();
                        scaleValue = (float)doubleValue;
                    }
                }
                transition = new ScaleTransition(scaleValue);
                break;
            }
            case 3: {
                transition = null;
                break;
            }
            case 4: {
                TransitionSet transitionSet = new TransitionSet();
                List items = divTransition.items;
                if(items != null) {
                    for(Object item: items) {
                        DivTransition child = (DivTransition)item;
                        transitionSet.addTransition(CommonUtilsKt.createTransition(child, transitionType, useStartValue, expressionResolver));
                    }
                }
                transition = transitionSet;
                break;
            }
            case 5: {
                transition = null;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        if(transition != null) {
            Transition timed = transition.setDuration(((Number)divTransition.duration.evaluate(expressionResolver)).longValue());
            if(timed != null) {
                result = timed.setInterpolator(DivConverters.toInterpolator(((InterpolatorDef)divTransition.interpolator.evaluate(expressionResolver))));
            }
        }
        return result;
    }

    /**
     * Returns from..to-1. When to is Integer.MIN_VALUE, to - 1 would wrap to Integer.MAX_VALUE, so
     * the empty range is returned instead. Example: (2, 5) gives 2..4; (5, 5) gives 5..4, which is
     * empty.
     */
    public static final IntRange until(int from, int to) {
        if(to <= 0x80000000) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(from, to - 1);
    }

    /**
     * Resolves the dimension's unit and converts its value to an int pixel count. pixelUnitMap
     * translates the unit ordinal into case 1, 2 or 3; a null dimension, unit or evaluated unit
     * selects -1, the default branch. Case 1 goes through DivConverters.toDpPixels, case 2 through
     * toSpPixels, and case 3 and the default branch clamp the raw value to the int range. The
     * default branch returns 0 when the dimension, its value expression or the evaluated value is
     * null.
     */
    public static final int toPixels(DimensionValue dimension, ExpressionResolver expressionResolver, DisplayMetrics displayMetrics) {
        Expression unitExpression;
        SizeUnit sizeUnit;
        long value;
        long highBits;
        Intrinsics.checkNotNullParameter(expressionResolver, "expressionResolver");
        Intrinsics.checkNotNullParameter(displayMetrics, "metrics");
        if(dimension == null) {
            unitExpression = null;
        }
        else {
            unitExpression = dimension.unit;
        }
        if(unitExpression == null) {
            sizeUnit = null;
        }
        else {
            sizeUnit = (SizeUnit)unitExpression.evaluate(expressionResolver);
        }
        switch(sizeUnit == null ? -1 : pixelUnitMap.$EnumSwitchMapping$0[sizeUnit.ordinal()]) {
            case 1: {
                return DivConverters.toDpPixels(((Long)dimension.value.evaluate(expressionResolver)), displayMetrics);
            }
            case 2: {
                return DivConverters.toSpPixels(((Long)dimension.value.evaluate(expressionResolver)), displayMetrics);
            }
            case 3: {
                value = ((Number)dimension.value.evaluate(expressionResolver)).longValue();
                // Values that fit in an int are returned as is, others are clamped
                highBits = value >> 31;
                if(highBits == 0L || highBits == -1L) {
                    return (int)value;
                }
                // Example: 5 has high bits 0 and returns 5. 3000000000 has high bits 1 and clamps
                // to Integer.MAX_VALUE. -3000000000 clamps to Integer.MIN_VALUE.
                return value <= 0L ? 0x80000000 : 0x7FFFFFFF;
            }
            default: {
                if(dimension == null) {
                    return 0;
                }
                Expression valueExpression = dimension.value;
                if(valueExpression == null) {
                    return 0;
                }
                Long evaluated = (Long)valueExpression.evaluate(expressionResolver);
                if(evaluated == null) {
                    return 0;
                }
                value = (long)evaluated;
                highBits = value >> 31;
                if(highBits == 0L || highBits == -1L) {
                    return (int)value;
                }
                return value <= 0L ? 0x80000000 : 0x7FFFFFFF;
            }
        }
    }

    /**
     * Looks up Throwable.addSuppressed by reflection and invokes it. Any Exception from the lookup
     * or the call is swallowed, so the method never throws one, though Errors still propagate.
     */
    public static void addSuppressedException(Throwable throwable, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
        }
        catch(Exception ignored) {
        }
    }
}
