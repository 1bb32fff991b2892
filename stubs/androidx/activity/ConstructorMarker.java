// Stand-in for the marker type of Play Billing's synthetic constructors (always passed as null).
package androidx.activity;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
