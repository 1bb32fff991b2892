package mappings;

/**
 * Stand-in for the Kotlin when-mapping of DivKit's size units, indexed by div.SizeUnit ordinal:
 * DP 1, SP 2, PX 3.
 */
public final class pixelUnitMap {
    public static final int[] $EnumSwitchMapping$0 = {1, 2, 3};
}
