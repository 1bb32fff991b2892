/*
 * An immutable holder of the premium panel's root, its two plan views and their two price views,
 * each stored as Object for the caller to cast.
 */
package com.google.android.gms.internal.ads;

/**
 * R8 put the premium prices panel's binding under this name: root its root, weeklyPlan and
 * yearlyPlan the two plans, weeklyPrice and yearlyPrice their prices.
 */
public final class PremiumPanelBinding {
    public final Object root;
    public final Object weeklyPlan;
    public final Object yearlyPlan;
    public final Object weeklyPrice;
    public final Object yearlyPrice;

    /**
     * Arguments are positional, weekly before yearly for both plans and prices; swapping them
     * would show one plan's price on the other.
     */
    public PremiumPanelBinding(Object root, Object weeklyPlan, Object yearlyPlan, Object weeklyPrice,
            Object yearlyPrice) {
        this.root = root;
        this.weeklyPlan = weeklyPlan;
        this.yearlyPlan = yearlyPlan;
        this.weeklyPrice = weeklyPrice;
        this.yearlyPrice = yearlyPrice;
    }
}
