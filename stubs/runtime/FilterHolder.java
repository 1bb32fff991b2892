// Stand-in for Play Billing's QueryProductDetailsParams.Builder under the name R8 gave it here.
package runtime;

import androidx.activity.ConstructorMarker;

import java.util.List;

public final class FilterHolder {
    public List products;

    public FilterHolder(ConstructorMarker marker) {
    }
}
